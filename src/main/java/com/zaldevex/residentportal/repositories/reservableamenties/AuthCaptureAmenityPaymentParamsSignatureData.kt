/*
 * Lazily supplies the string key "signature_data", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_SIGNATURE_DATA = lazy {
    "signature_data"
}
