/*
 * Lazily supplies the string key "street_line2", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_STREET_LINE_2 = lazy {
    "street_line2"
}
