package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single reader.
 */
@JsonClass(generateAdapter = true)
public data class ReaderJson(
  @Json(name = "id") @JvmField val id: String?,
  @Json(name = "organization_id") @JvmField val organizationId: String?,
  @Json(name = "name") @JvmField val name: String?,
  @Json(name = "firmware_version") @JvmField val firmwareVersion: String?,
  @Json(name = "available_upgrade_version") @JvmField val availableUpgradeVersion: String?,
  @Json(name = "upgrade_available") @JvmField val isUpgradeAvailable: Boolean,
  @Json(name = "product") @JvmField val product: ProductJson?,
)
