package com.zaldevex.residentportal.repositories.payments

/**
 * Object Class AuthCaptureRepositoryUpdatedBy -> for updated_by
 *
 * @property invoke - "updated_by" as a value
 */
internal object AuthCaptureRepositoryUpdatedBy :() -> String {

    override fun invoke(): String {
        // Each invocation returns the same literal; the object holds no state.
        return "updated_by"
    }

}
