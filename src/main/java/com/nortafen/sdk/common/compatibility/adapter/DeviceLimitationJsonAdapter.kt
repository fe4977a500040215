/*
 * Moshi adapter that converts DeviceLimitation to and from a JSON wrapper carrying the constant's
 * ordinal.
 */
package com.nortafen.sdk.common.compatibility.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation

internal class DeviceLimitationJsonAdapter {
    @FromJson
    fun fromJson(deviceLimitationJson: DeviceLimitationJson): DeviceLimitation = try {
        // type indexes the constants in declared order, so 2 gives TYPE_BLE_SCANNING; an
        // out-of-range index or any other exception yields TYPE_UNKNOWN.
        DeviceLimitation.values()[deviceLimitationJson.type]
    } catch (e: Exception) {
        DeviceLimitation.TYPE_UNKNOWN
    }

    @ToJson
    fun toJson(deviceLimitation: DeviceLimitation): DeviceLimitationJson = DeviceLimitationJson(deviceLimitation.ordinal)
}
