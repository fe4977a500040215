/*
 * Callback contract for a pay-again button and a tapped text link.
 */
package com.zaldevex.residentportal.modules.payments.makepayment

interface OnClickPayAgainListener {
    fun onClickedPayAgain()
    fun onClickedHereText()
}
