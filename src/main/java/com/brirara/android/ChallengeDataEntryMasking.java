/*
 * Holds the two masking codes, Y and N, behind ExtensibleEnum. It declares no reserved fallback
 * enum and an empty reserved-value list, and getValue returns the code as an Object.
 */
package com.brirara.android;

import java.util.Collections;
import java.util.List;

/**
 * Values of challengeDataEntryMasking: whether the entered text is shown masked.
 */
enum ChallengeDataEntryMasking implements ExtensibleEnum {
    YES("Y"),
    NO("N");

    private final String value;

    ChallengeDataEntryMasking(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public ExtensibleEnum getReservedEnum() {
        return null;
    }

    @Override
    public List<String> getReservedValues() {
        return Collections.emptyList();
    }
}
