/*
 * Lazily supplies the string key "secure_reference_number", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_SECURE_REFERENCE_NUMBER = lazy {
    "secure_reference_number"
}
