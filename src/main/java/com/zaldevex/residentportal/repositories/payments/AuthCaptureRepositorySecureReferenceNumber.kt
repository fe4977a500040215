/*
 * Invoking this object always returns the constant "secure_reference_number".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositorySecureReferenceNumber :() -> String {
    override fun invoke(): String {
        return "secure_reference_number"
    }
}
