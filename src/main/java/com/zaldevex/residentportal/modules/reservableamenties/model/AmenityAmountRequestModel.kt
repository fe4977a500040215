/*
 * Request body with an amenity id and a start and end datetime; null fields are left out of Gson's
 * output by default.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName

data class AmenityAmountRequestModel(
    @SerializedName("amenity_id")
    var amenityId: String? = null,
    @SerializedName("start_datetime")
    var startDatetime: String? = null,
    @SerializedName("end_datetime")
    var endDatetime: String? = null
)
