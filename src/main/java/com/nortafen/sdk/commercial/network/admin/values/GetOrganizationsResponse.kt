/*
 * Holds the organization list from a JSON object's "items" key, which may be absent or null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetOrganizationsResponse(
  @Json(name = "items") public val items: List<Organization>?
)
