/*
 * Wraps the device-trigger reply, whose payload sits under the JSON key response.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class DeviceTriggerPointModel(
    @SerializedName("response")
    val response: DeviceTriggerResponce
)
