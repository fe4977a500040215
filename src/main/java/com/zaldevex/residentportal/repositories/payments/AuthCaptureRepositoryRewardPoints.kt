/*
 * Invoking it returns the bare string "points", with no prefix added.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryRewardPoints :() -> String {
    override fun invoke(): String {
        return "points"
    }
}
