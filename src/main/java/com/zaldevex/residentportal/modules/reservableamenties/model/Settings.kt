/*
 * Gson-mapped amenity reservation settings: custom text, whether future reservations are allowed,
 * and the lookup lists of fee occurrence types and reservation statuses, all nullable.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Settings(
    @SerializedName("custom_text")
    var customText: String? = "",
    @SerializedName("future_allowed")
    var futureAllowed: Boolean? = false,
    @SerializedName("reservation_fee_occurence_types")
    var reservationFeeOccurenceTypes: List<ReservationFeeOccurenceType>? = emptyList(),
    @SerializedName("reservation_statuses")
    var reservationStatuses: List<ReservationStatuse>? = emptyList()
) : Serializable
