/*
 * Holds a single integer limitation type read from the JSON "type" key.
 */
package com.nortafen.sdk.common.compatibility.adapter

import com.squareup.moshi.Json

internal data class DeviceLimitationJson(
    @Json(name = "type") val type: Int
)
