package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json

/**
 * A capability as the server writes it: wire names such as "card_data" and "available".
 */
data class CapabilityJson(
    @Json(name = "type")
    val type: String,
    @Json(name = "status")
    val status: String
)
