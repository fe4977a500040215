/*
 * Holds the favourite flag for one access point and smart vendor, with Gson-mapped JSON keys.
 */
package com.zaldevex.residentportal.network.entratamation

import com.google.gson.annotations.SerializedName

data class AccessPointsFavouriteDoor(
    @SerializedName("accessPointId")
    val accessPointId: String,
    @SerializedName("isFavoriteAccessPoint")
    val isFavoriteAccessPoint: Boolean,
    @SerializedName("smartVendorId")
    val smartVendorId: Int
)
