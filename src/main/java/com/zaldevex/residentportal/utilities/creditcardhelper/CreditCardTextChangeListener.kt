package com.zaldevex.residentportal.utilities.creditcardhelper

/** What the card form hears while a card is typed in. */
interface CreditCardTextChangeListener {
    fun onCardTypeFound(cardType: CardType)
    fun onCardNumberEntered(cardNumber: String?, completed: Boolean)
    fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int)
    fun onCardCVVEntered(cvv: String?, completed: Boolean)
    fun onNext(appendChar: Char?)
    fun onPrevious()
}
