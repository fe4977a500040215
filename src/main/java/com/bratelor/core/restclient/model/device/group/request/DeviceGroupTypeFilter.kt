/*
 * Names the device group types a request can filter by, each serialized by Gson under its matching
 * constant name.
 */
package com.bratelor.core.restclient.model.device.group.request

import com.google.gson.annotations.SerializedName

enum class DeviceGroupTypeFilter {
    @SerializedName("GENERIC")
    GENERIC,
    @SerializedName("LIGHTING")
    LIGHTING,
    @SerializedName("VIDEO_CAMERA")
    VIDEO_CAMERA
}
