/*
 * Response body with the amenity list and settings; when a key is absent, its field keeps the
 * empty default.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName

data class AmenitiesResponseModel(
    @SerializedName("amenities")
    var amenities: List<Amenity>? = emptyList(),
    @SerializedName("settings")
    var settings: Settings? = Settings()
)
