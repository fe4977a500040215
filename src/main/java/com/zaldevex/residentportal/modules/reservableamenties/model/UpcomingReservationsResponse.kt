/*
 * Wraps the reservations list from JSON; the type stays nullable although the default is an empty
 * list.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName

data class UpcomingReservationsResponse(
    @SerializedName("reservations")
    var reservations: List<Reservation>? = emptyList()
)
