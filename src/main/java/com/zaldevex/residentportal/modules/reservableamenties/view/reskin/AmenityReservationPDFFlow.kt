/*
 * Declares two constants, AVAILABLE_HOURS and AVAILABLE_DAYS, with no further members.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

enum class AmenityReservationPDFFlow {
    AVAILABLE_HOURS,
    AVAILABLE_DAYS,
}
