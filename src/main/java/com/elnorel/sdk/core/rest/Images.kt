/*
 * Holds the medium image URL that Building reads from mobile_logo_picture.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

data class Images(
        @Json(name = "medium_url")
        var mediumUrl: String? = null
)
