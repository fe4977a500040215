/*
 * Lazily supplies the string key "street_line1", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_STREET_LINE_1 = lazy {
    "street_line1"
}
