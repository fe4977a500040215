/*
 * Lazily supplies the string key "state_code", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_STATE_CODE = lazy {
    "state_code"
}
