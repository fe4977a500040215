/*
 * Holds a nullable firmware version, mapped to the JSON key "firmware_version".
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReaderVersionInfo(
    @JvmField @Json(name = "firmware_version") val firmwareVersion: String?
)
