/*
 * Holds client settings that Gson fills from JSON.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("apiURL")
    val apiURL: String,
    @SerializedName("apiPublicKey")
    val apiPublicKey: String,

    @SerializedName("issuer")
    val issuer: String,

    @SerializedName("callback_url")
    val callbackUrl: String
)
