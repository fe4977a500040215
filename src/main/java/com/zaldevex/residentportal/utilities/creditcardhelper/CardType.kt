package com.zaldevex.residentportal.utilities.creditcardhelper

/**
 * Card brands the payment forms tell apart; the _14 and _19 entries are the brand's
 * 14- and 19-digit number lengths.
 */
enum class CardType {
    UNKNOWN, VISA, MASTERCARD, AMERICAN_EXPRESS, DISCOVER, DISCOVER_14, DISCOVER_19, DINERS_CLUB, JCB, JCB_19, CUP, CUP_19, MAESTRO
}
