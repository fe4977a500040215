/*
 * Describes one trigger a device type offers, pairing its id and name with its State.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class SmartTriggerTypes(
    @SerializedName("id") val id: Int,
    @SerializedName("smart_device_type_id") val smart_device_type_id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("state") val state: State
)
