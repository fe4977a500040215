package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonClass

/**
 * Name and descriptor of the product a reader belongs to.
 */
@JsonClass(generateAdapter = true)
public data class ProductJson(
  @JvmField val name: String?,
  @JvmField val descriptor: String?,
)
