/*
 * Holds the Permission returned under the "permission" key; a missing or null key leaves it null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.commercial.network.wallet.values.Permission

@JsonClass(generateAdapter = true)
public data class PostReaderSessionsResponse(
  @Json(name = "permission") public val permission: Permission?
)
