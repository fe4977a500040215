package com.zaldevex.residentportal.repositories.payments

/** Object Class AuthCaptureRepositoryPaymentMethodIdentifier
 *
 * @property invoke - "payment_method_identifier" as a value
 */
internal object AuthCaptureRepositoryPaymentMethodIdentifier :() -> String {
    override fun invoke(): String {
        // Each invocation returns the same literal; the object holds no state.
        return "payment_method_identifier"
    }
}
