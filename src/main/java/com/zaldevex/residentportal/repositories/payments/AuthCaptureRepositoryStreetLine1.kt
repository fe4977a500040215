package com.zaldevex.residentportal.repositories.payments

/**
 * Object Class AuthCaptureRepositoryStreetLine1 -> for street_line1
 *
 * @property invoke - "street_line1" as a value
 */
internal object AuthCaptureRepositoryStreetLine1 :() -> String {

    override fun invoke(): String {
        // Each invocation returns the same literal; the object holds no state.
        return "street_line1"
    }

}
