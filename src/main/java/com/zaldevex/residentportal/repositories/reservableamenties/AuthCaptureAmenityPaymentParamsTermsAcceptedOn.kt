/*
 * Lazily supplies the string key "terms_accepted_on", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_TERMS_ACCEPTED_ON = lazy {
    "terms_accepted_on"
}
