/*
 * Each constant carries the one-letter value that getValue returns.
 */
package com.brirara.android;

import java.util.Collections;
import java.util.List;

/** Y/N flags of the challenge data entry fields. */
enum YesNoEnum implements ExtensibleEnum {
    YES("Y"),
    NO("N");

    private final String value;

    YesNoEnum(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * This enum names no reserved counterpart (null) and reserves no values (an empty list), so Y
     * and N are its only values.
     */
    @Override
    public ExtensibleEnum getReservedEnum() {
        return null;
    }

    @Override
    public List<String> getReservedValues() {
        return Collections.emptyList();
    }
}
