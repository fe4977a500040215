/*
 * Two-value indicator coded "Y" or "N"; it has no reserved constant, so getReservedEnum returns
 * null and getReservedValues an empty list, which callers must handle.
 */
package com.brirara.android;

import java.util.Collections;
import java.util.List;

enum ChallengeInfoTextIndicator implements ExtensibleEnum {
    DISPLAY("Y"),
    DO_NOT_DISPLAY("N");

    private final String value;

    ChallengeInfoTextIndicator(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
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
