/*
 * Lazily supplies the string key "start_datetime", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_START_DATE = lazy {
    "start_datetime"
}
