/*
 * Stateless singleton whose invoke returns the fixed text "updated_by_name".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryUpdatedByName :() -> String {
    override fun invoke(): String {
        return "updated_by_name"
    }

}
