package com.zaldevex.residentportal.repositories.payments

/**
 * Object Class AuthCaptureRepositoryStateCode -> for state_code
 *
 * @property invoke - "state_code" as a value
 */
internal object AuthCaptureRepositoryStateCode :() -> String {

    override fun invoke(): String {
        // Each invocation returns the same literal; the object holds no state.
        return "state_code"
    }

}
