package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A model for the information required to update a reader.
 */
@JsonClass(generateAdapter = true)
public data class ReaderUpdateRequest(
  @Json(name = "name") val name: String? = null,
  @Json(name = "firmware_version") val firmwareVersion: String? = null,
) {
  /**
   * At least one of name or firmwareVersion must be non-blank; otherwise construction throws
   * IllegalArgumentException.
   */
  init {
    require(!name.isNullOrBlank() || !firmwareVersion.isNullOrBlank()) {
      "Invalid request: A name or firmware version is required"
    }
  }
}
