package com.brirara.android;

/** Values of the CReq challengeCancel field. */
enum ChallengeCancelEnumeration {
    /** 01: the cardholder selected Cancel. */
    CANCEL_BY_CARDHOLDER("01");

    private final String value;

    ChallengeCancelEnumeration(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}
