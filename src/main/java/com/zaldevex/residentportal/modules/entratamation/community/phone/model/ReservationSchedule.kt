/*
 * Holds reservation start and end date-time strings, either of which may be null, and is
 * Serializable so it can go through Java serialization.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.model

import java.io.Serializable

data class ReservationSchedule(
    val reservation_start_datetime: String?,
    val reservation_end_datetime: String?
): Serializable
