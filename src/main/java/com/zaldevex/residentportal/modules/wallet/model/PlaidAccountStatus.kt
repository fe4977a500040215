/*
 * Lists account status kinds, each tied to a fixed integer code from 1 to 11, with UNKNOWN holding
 * the highest code.
 */
package com.zaldevex.residentportal.modules.wallet.model

enum class PlaidAccountStatus(val value: Int) {

    DISABLE_FLEX_ACCOUNT(1),
    ACCOUNT_DELETED_OR_OBSOLETE(2),
    PENDING_AUTOMATIC_VERIFICATION(3),
    PENDING_MANUAL_VERIFICATION(4),
    RELINK(5),
    TOO_MANY_ATTEMPT(6),
    ACCOUNT_NOT_VERIFIED(7),
    OFAC_WARNING(8),
    INSTANT_AUTH_VERIFICATION_STATUS(9),
    MAX_LIMIT_EXCEEDED(10),
    UNKNOWN(11)
}
