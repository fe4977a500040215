/*
 * Carries the body for generating an activation code. Gson writes each property under its own
 * name, since the SerializedName values match. Only entityId must be passed. The other IDs default
 * to PreferenceHelper values when the instance is created, or to 0 if none is stored.
 */
package com.zaldevex.residentportal.network.entratamation

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.utilities.PreferenceHelper

data class ParamGenerateComelitActivationCodeParam(
    @SerializedName("cid")
    var cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    @SerializedName("customerId")
    var customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    val entityId: String,
    @SerializedName("propertyId")
    var propertyId: Int = PreferenceHelper.propertyId ?: 0,
    @SerializedName("leaseId")
    val leaseId: Int = PreferenceHelper.leaseId ?: 0,
    @SerializedName("propertyUnitId")
    var propertyUnitId: Int = PreferenceHelper.propertyUnitId ?: 0
)
