/*
 * Maps challenge autofill kinds to the codes "01" and "02"; the reserved constant carries the
 * range "03..99", which getReservedValues passes to Utils.parseRange.
 */
package com.brirara.android;

import java.util.List;

enum ChallengeAutofillType implements ExtensibleEnum {
    SMS_OTP("01"),
    PASSWORD("02"),
    RESERVED_VALUE("03..99");

    private final String value;

    ChallengeAutofillType(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public ExtensibleEnum getReservedEnum() {
        return RESERVED_VALUE;
    }

    @Override
    public List<String> getReservedValues() {
        return Utils.parseRange(RESERVED_VALUE.value);
    }
}
