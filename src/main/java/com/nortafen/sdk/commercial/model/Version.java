/*
 * Parses dotted strings of exactly three integers and orders them. create() splits on a literal
 * dot, parses each part and rejects any count other than three. isNewer compares the major part,
 * then the minor part, then the patch part, and is true only when this version is strictly
 * greater.
 */
package com.nortafen.sdk.commercial.model;

import java.util.regex.Pattern;

public class Version {
    private final int[] elements;

    private Version(int[] elements) {
        this.elements = elements;
    }

    public static Version create(String versionName) {
        int[] elements = getVersionElements(versionName);
        if (elements.length != 3) {
            throw new IllegalArgumentException("Invalid version string");
        }
        return new Version(elements);
    }

    private static int[] getVersionElements(String versionName) {
        // Pattern.quote keeps the dot literal; a bare "." regex would match every character.
        String[] versionElements = versionName.split(Pattern.quote("."));
        int[] retElements = new int[versionElements.length];

        for (int i = 0; i < versionElements.length; i++) {
            // A non-numeric part, as in "1.x.3", makes parseInt throw NumberFormatException before
            // the length check.
            retElements[i] = Integer.parseInt(versionElements[i]);
        }
        return retElements;
    }

    /**
     * Compare this object with another Version. Only checks the first three elements.
     * @param otherVersion Version to compare with.
     * @return true if this version is newer than otherVersion.
     */
    public boolean isNewer(Version otherVersion) {
        if (elements[0] > otherVersion.elements[0]) {
            return true;
        }
        if (elements[0] == otherVersion.elements[0]) {
            if (elements[1] > otherVersion.elements[1]) {
                return true;
            }
            // For example, 1.2.3 against 1.2.2 gets here with equal major and minor parts and
            // returns true; 1.2.3 against itself returns false.
            if (elements[1] == otherVersion.elements[1] && (elements[2] > otherVersion.elements[2])) {
                return true;
            }
        }
        return false;
    }
}
