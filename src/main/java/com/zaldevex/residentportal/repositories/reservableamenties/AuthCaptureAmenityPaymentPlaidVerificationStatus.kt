/*
 * Lazily supplies the string key "plaid_verification_status", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PLAID_VERIFICATION_STATUS = lazy {
    "plaid_verification_status"
}
