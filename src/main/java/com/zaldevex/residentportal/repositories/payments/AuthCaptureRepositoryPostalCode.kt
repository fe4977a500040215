package com.zaldevex.residentportal.repositories.payments

/**
 * Object Class AuthCaptureRepositoryPostalCode -> for postal_code
 *
 * @property invoke - "postal_code" as a value
 */
internal object AuthCaptureRepositoryPostalCode :() -> String {

    override fun invoke(): String {
        // Each invocation returns the same literal; the object holds no state.
        return "postal_code"
    }

}
