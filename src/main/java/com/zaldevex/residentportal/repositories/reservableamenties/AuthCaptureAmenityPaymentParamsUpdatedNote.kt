/*
 * Lazily supplies the string key "updated_note", readable only inside this file.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

private val AUTH_CAPTURE_AMENITY_PAYMENT_PARAMS_UPDATED_NOTE = lazy {
    "updated_note"
}
