package com.zaldevex.residentportal.utilities.creditcardhelper

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups a card number as it is typed (4-6-5 for American Express, blocks of four otherwise)
 * and tells the listener the brand when it changes and the number after every change, with
 * completed once the number is valid.
 */
class CreditCardNumberMaskWatcher(private var listener: CreditCardTextChangeListener?) : TextWatcher {

    private var lastCardType: CardType? = null
    private var isSelfChange = false

    /** The fragment that shows the form; when it is itself the listener, it becomes the listener. */
    fun setFragment(fragment: Any) {
        (fragment as? CreditCardTextChangeListener)?.let { listener = it }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isSelfChange || s == null) return
        val validator = CardValidatorUtil(s.toString())
        val digits = s.filter { it.isDigit() }.toString()
        val blocks = if (validator.cardType == CardType.AMERICAN_EXPRESS) listOf(4, 6, 5) else List(5) { 4 }
        val grouped = StringBuilder()
        var index = 0
        for (block in blocks) {
            if (index >= digits.length) break
            if (grouped.isNotEmpty()) grouped.append(' ')
            grouped.append(digits, index, minOf(index + block, digits.length))
            index += block
        }
        if (grouped.toString() != s.toString()) {
            isSelfChange = true
            s.replace(0, s.length, grouped)
            isSelfChange = false
        }
        if (validator.cardType != lastCardType) {
            lastCardType = validator.cardType
            listener?.onCardTypeFound(validator.cardType)
        }
        listener?.onCardNumberEntered(s.filter { it.isDigit() }.toString(), CardValidatorUtil(s.toString()).isValidCardNumber())
    }
}
