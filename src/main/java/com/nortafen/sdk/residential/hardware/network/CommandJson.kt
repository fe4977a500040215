/*
 * Holds one integer command code, defaulting to 0 when absent.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandJson(
        val command: Int = 0
)
