/*
 * Calling it gives "payment_amount"; no input is read or changed.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryRewardPointsPaymentAmount :() -> String {
    override fun invoke(): String {
        return "payment_amount"
    }
}
