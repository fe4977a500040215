/*
 * Holds one device entry as read from JSON: a model substring to match against, plus an optional
 * antenna offset, MTU limit and limitation list.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation

/**
 * The optional fields default to null, so the generated adapter can leave them out when their keys
 * are absent.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo constructor(
    @Json(name = "buildModelSubstring") val buildModelSubstring: String?,
    @Json(name = "antennaOffset") val antennaOffset: Int? = null,
    @Json(name = "responseMtuMaxBytes") val responseMtuMaxBytes: Int? = null,
    @Json(name = "limitations") val deviceLimitations: List<DeviceLimitation>? = null
)
