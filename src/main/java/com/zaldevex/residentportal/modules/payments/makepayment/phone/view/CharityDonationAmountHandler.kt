/*
 * Forwards its three strings unchanged and in order to handleCharitableDonationAmount, so the
 * fragment can serve as a three-argument callback.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

internal class CharityDonationAmountHandler(
    private val fragment: MakeOneTapPaymentFragment
) : Function3<String, String, String, Unit> {
    override fun invoke(first: String, second: String, third: String) {
        fragment.handleCharitableDonationAmount(first, second, third)
    }
}
