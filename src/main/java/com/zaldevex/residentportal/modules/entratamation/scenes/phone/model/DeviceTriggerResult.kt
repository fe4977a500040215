/*
 * Carries the trigger payload: a status flag, the trigger types read from key trigger_types, and a
 * resident token.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class DeviceTriggerResult(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("trigger_types")
    val trigger_types: TriggerTypes,
    @SerializedName("residentToken")
    val residentToken: String
)
