/*
 * Singleton usable wherever a () -> String is expected, giving "payment_method_screening".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryPaymentMethodScreening :() -> String {
    override fun invoke(): String {
        return "payment_method_screening"
    }
}
