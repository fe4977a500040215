/*
 * Calling this object produces the fixed string "plaid_verification_status" every time.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryPlaidVerificationStatus :() -> String {
    override fun invoke(): String {
        return "plaid_verification_status"
    }
}
