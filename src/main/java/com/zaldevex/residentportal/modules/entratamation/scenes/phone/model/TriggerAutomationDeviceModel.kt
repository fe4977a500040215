/*
 * Wraps a single Response object under the JSON key "response" so Gson can read it and Android can
 * parcel it.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TriggerAutomationDeviceModel(
    @SerializedName("response") val response: Response
) : Parcelable
