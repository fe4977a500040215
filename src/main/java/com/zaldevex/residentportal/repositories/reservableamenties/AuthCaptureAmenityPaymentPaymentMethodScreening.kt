/*
 * Lazily supplies the string key "payment_method_screening", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PAYMENT_METHOD_SCREENING = lazy {
    "payment_method_screening"
}
