/*
 * Lazily supplies the string key "signed_on", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_SIGNED_ON = lazy {
    "signed_on"
}
