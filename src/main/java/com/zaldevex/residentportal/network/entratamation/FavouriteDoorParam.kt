/*
 * Request body that pairs a list of favourite access points with the resident's account IDs, with
 * Gson using the key given in each SerializedName.
 */
package com.zaldevex.residentportal.network.entratamation

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Defaults are evaluated at each construction, so each ID is read from PreferenceHelper at that
 * moment and becomes 0 when absent; accessPoints has no default and must be passed.
 */
data class FavouriteDoorParam(
        @SerializedName("cid")
        val cid: Int = PreferenceHelper.getCID()?.toInt() ?: 0,
        @SerializedName("propertyId")
        val propertyId: Int = PreferenceHelper.getPropertyId() ?: 0,
        @SerializedName("customerId")
        val customerId: Int = PreferenceHelper.getCustomerId()?.toInt() ?: 0,
        @SerializedName("leaseId")
        val leaseId: Int = PreferenceHelper.getLeaseId() ?: 0,
        @SerializedName("propertyUnitId")
        val propertyUnitId: Int = PreferenceHelper.getPropertyUnitId() ?: 0,
        @SerializedName("accessPoints")
        val accessPoints: List<AccessPointsFavouriteDoor>
)
