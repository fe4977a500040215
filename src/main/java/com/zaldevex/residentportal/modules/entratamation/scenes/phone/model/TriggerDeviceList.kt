/*
 * Parcelable wrapper for the "smart_devices" JSON array, which holds each entry as a SmartDevices.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TriggerDeviceList(
    @SerializedName("smart_devices") val smart_devices: List<SmartDevices>
) :
    Parcelable
