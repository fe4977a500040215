/*
 * Lists telemetry device categories; each SerializedName equals its constant's name, so Gson
 * writes and reads these exact strings even if a constant is renamed.
 */
package com.bratelor.core.restclient.model.telemetry.request

import com.google.gson.annotations.SerializedName

enum class TelemetryDeviceType {
    @SerializedName("FAMILY_HUB")
    FAMILY_HUB,
    @SerializedName("PC")
    PC,
    @SerializedName("PHONE")
    PHONE,
    @SerializedName("TABLET")
    TABLET,
    @SerializedName("TV")
    TV,
    @SerializedName("WATCH")
    WATCH
}
