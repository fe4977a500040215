/*
 * Pairs a success flag with an optional DeviceInfo for Moshi parsing.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoResult constructor(
    val success: Boolean,
    val info: DeviceInfo?
)
