/*
 * Lists the protocol message versions accepted here and exposes them as a list, a comma-joined
 * string or a membership test.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

enum MessageVersion implements ExtensibleEnum {
    V2_1_0("2.1.0"),
    V2_2_0("2.2.0"),
    V2_3_1("2.3.1");

    private final static String DELIMITER = ",";

    /**
     * This enum defines no reserved values, so the reserved hooks return an empty list and null.
     */
    @Override
    public List<String> getReservedValues() {
        return Collections.emptyList();
    }

    @Override
    public ExtensibleEnum getReservedEnum() {
        return null;
    }

    private String stringRepresentation;

    MessageVersion(String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    static List<String> getSupportedVersions() {
        List<String> result = new ArrayList<>();
        // values() follows declaration order, so a new constant's string appears at the position
        // where it is declared.
        for (MessageVersion messageVersion : MessageVersion.values()) {
            result.add(messageVersion.stringRepresentation);
        }

        return result;
    }

    /**
     * Joins without a trailing delimiter, giving "2.1.0,2.2.0,2.3.1" for the current constants.
     */
    static String getSupportedVersionsString() {
        StringBuilder result = new StringBuilder();
        Iterator<String> supportedVersionsIterator = getSupportedVersions().iterator();
        while (supportedVersionsIterator.hasNext()) {
            result.append(supportedVersionsIterator.next());
            if (supportedVersionsIterator.hasNext()) {
                result.append(DELIMITER);
            }
        }

        return result.toString();
    }

    static boolean isSupported(String version) {
        // Returns true whenever Utils.findEnumByValue returns a non-null constant for the given
        // string.
        return Utils.findEnumByValue(MessageVersion.class, version) != null;
    }

    @Override
    public String getValue() {
        return this.stringRepresentation;
    }
}
