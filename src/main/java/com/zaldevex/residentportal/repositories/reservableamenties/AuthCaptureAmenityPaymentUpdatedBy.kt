/*
 * Lazily supplies the string key "updated_by", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_UPDATED_BY = lazy {
    "updated_by"
}
