/*
 * Lazily supplies the string key "updated_on", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_UPDATED_ON = lazy {
    "updated_on"
}
