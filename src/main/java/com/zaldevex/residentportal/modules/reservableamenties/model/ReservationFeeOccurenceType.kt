/*
 * Gson-mapped lookup entry for a reservation fee occurrence type, holding its id, name and
 * description.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName

data class ReservationFeeOccurenceType(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = ""
)
