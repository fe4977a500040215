/*
 * Request body for setting a thermostat's fan mode, with Gson keys matching the property names.
 */
package com.zaldevex.residentportal.network.entratamation

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Account and property defaults are read from PreferenceHelper each time an instance is built, and
 * a missing value becomes 0; deviceId and fanMode stay null until set.
 */
data class ThermostatFanModeParam(
    @SerializedName("cid")
    var cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    @SerializedName("customerId")
    var customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    @SerializedName("deviceId")
    var deviceId: Int? = null,
    @SerializedName("fanMode")
    var fanMode: String? = null,
    @SerializedName("propertyId")
    var propertyId: Int = PreferenceHelper.propertyId ?: 0,
    @SerializedName("propertyUnitId")
    var propertyUnitId: Int = PreferenceHelper.propertyUnitId ?: 0
)
