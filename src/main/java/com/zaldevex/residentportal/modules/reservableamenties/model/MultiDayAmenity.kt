/*
 * Lists three kinds of multi-day amenity: payment, free and international.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

enum class MultiDayAmenity {
    PAYMENT,
    FREE,
    INTERNATIONAL
}
