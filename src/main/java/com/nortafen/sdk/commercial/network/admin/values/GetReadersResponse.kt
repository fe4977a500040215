/*
 * Wraps the reader list from the "items" key; items defaults to null and can be reassigned.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetReadersResponse(
  @Json(name = "items") public var items: List<ReaderJson>? = null
)
