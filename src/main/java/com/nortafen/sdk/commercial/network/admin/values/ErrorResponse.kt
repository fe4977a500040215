/*
 * Holds an error's type, message and trace, each possibly null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val type: String?,
    val message: String?,
    val trace: String?
)
