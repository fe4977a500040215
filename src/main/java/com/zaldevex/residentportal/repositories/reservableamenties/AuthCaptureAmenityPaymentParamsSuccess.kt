/*
 * Lazily supplies the string key "success", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_SUCCESS = lazy {
    "success"
}
