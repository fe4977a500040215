/*
 * Stateless function object returning the constant "conversion_rate" on every call.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryRewardPointsConversionRate :() -> String {
    override fun invoke(): String {
        return "conversion_rate"
    }
}
