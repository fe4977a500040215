/*
 * Group types that Gson reads by their serialized names.
 */
package com.bratelor.core.restclient.model.device.group

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * defaultName equals the name of the UNKNOWN constant, so renaming one means renaming the other.
 */
@Enumerable(defaultName = "UNKNOWN")
enum class DeviceGroupType {
    @SerializedName("GENERIC") GENERIC,
    @SerializedName("LIGHTING") LIGHTING,
    @SerializedName("UNDETERMINED") UNDETERMINED,
    @SerializedName("VIDEO_CAMERA") VIDEO_CAMERA,
    UNKNOWN
}
