/*
 * Returns the plain string "uuid" when invoked; it generates no identifier.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryRewardPointsUuid :() -> String {
    override fun invoke(): String {
        return "uuid"
    }
}
