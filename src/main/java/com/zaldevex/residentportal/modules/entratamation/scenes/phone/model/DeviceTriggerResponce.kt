/*
 * Holds the device-trigger reply body: request id, status code, result and error. Gson maps error
 * by its field name because it has no SerializedName.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListError

data class DeviceTriggerResponce(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: DeviceTriggerResult,
    val error: GetDeviceListError
)
