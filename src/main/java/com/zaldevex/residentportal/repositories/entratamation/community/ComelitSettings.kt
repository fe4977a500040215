/*
 * Holds host, port, activation code and token settings that Gson maps from JSON keys with the same
 * names.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so a key missing from the JSON leaves its
 * field null.
 */
data class ComelitSettings(
    @SerializedName("hostName")
    var hostName: String?   = null,
    @SerializedName("port")
    var port: Int?          = null,
    @SerializedName("activationCode")
    var activationCode: String?   = null,
    @SerializedName("viperToken")
    var viperToken: String?   = null

)
