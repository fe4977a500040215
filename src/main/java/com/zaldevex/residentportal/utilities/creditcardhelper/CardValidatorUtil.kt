package com.zaldevex.residentportal.utilities.creditcardhelper

/**
 * Card number rules: the brand comes from the number's leading digits (its IIN range) and its
 * length, and a number is valid when it has a length its brand issues and passes the Luhn check.
 */
class CardValidatorUtil(cardNumber: String?) {

    private val digits = cardNumber.orEmpty().filter { it.isDigit() }

    /** UNKNOWN until enough leading digits are typed to tell the brand. */
    val cardType: CardType = when {
        digits.matches(Regex("^3[47].*")) -> CardType.AMERICAN_EXPRESS
        digits.matches(Regex("^3(0[0-5]|[689]).*")) -> CardType.DINERS_CLUB
        digits.matches(Regex("^35(2[89]|[3-8]).*")) -> if (digits.length > 16) CardType.JCB_19 else CardType.JCB
        digits.matches(Regex("^6(011|5|4[4-9]).*")) -> when {
            digits.length > 16 -> CardType.DISCOVER_19
            digits.length == 14 -> CardType.DISCOVER_14
            else -> CardType.DISCOVER
        }
        digits.matches(Regex("^62.*")) -> if (digits.length > 16) CardType.CUP_19 else CardType.CUP
        digits.matches(Regex("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720)).*")) -> CardType.MASTERCARD
        digits.matches(Regex("^4.*")) -> CardType.VISA
        digits.matches(Regex("^(50|5[6-9]|6).*")) -> CardType.MAESTRO
        else -> CardType.UNKNOWN
    }

    /** The number lengths the brand issues. */
    val validLengths: List<Int> = when (cardType) {
        CardType.AMERICAN_EXPRESS -> listOf(15)
        CardType.DINERS_CLUB, CardType.DISCOVER_14 -> listOf(14, 16)
        CardType.VISA -> listOf(13, 16, 19)
        CardType.MAESTRO -> (12..19).toList()
        CardType.JCB_19, CardType.CUP_19, CardType.DISCOVER_19 -> listOf(19)
        CardType.UNKNOWN -> emptyList()
        else -> listOf(16)
    }

    fun isValidCardNumber(): Boolean = digits.length in validLengths && passesLuhnCheck()

    /** From the right, every second digit is doubled (less 9 when above 9); the sum must end in 0. */
    private fun passesLuhnCheck(): Boolean = digits.reversed().mapIndexed { index, c ->
        val d = c - '0'
        if (index % 2 == 1) (if (d * 2 > 9) d * 2 - 9 else d * 2) else d
    }.sum() % 10 == 0
}
