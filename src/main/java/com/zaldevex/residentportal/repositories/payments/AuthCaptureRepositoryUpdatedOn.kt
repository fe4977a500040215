/*
 * When invoked returns "updated_on", matching AuthCaptureRepositoryParamsUpdatedOn's result
 * exactly.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryUpdatedOn :() -> String {
    override fun invoke(): String {
        return "updated_on"
    }

}
