/*
 * Zero-argument singleton yielding "street_line2" each time it is called.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryStreetLine2 :() -> String {
    override fun invoke(): String {
        return "street_line2"
    }
}
