/*
 * Moshi model pairing an integer command code with an optional device-state list;
 * RpuCommandJsonAdapter reads and writes it.
 */
package com.nortafen.sdk.residential.network.rpu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.residential.network.common.model.DeviceState

@JsonClass(generateAdapter = true)
data class RpuCommand(

    @Json(name = "command")
    val command: Int,

    @Json(name = "deviceStates")
    val deviceStates: List<DeviceState>?
)
