/*
 * Lazily supplies the string key "postal_code", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_POSTAL_CODE = lazy {
    "postal_code"
}
