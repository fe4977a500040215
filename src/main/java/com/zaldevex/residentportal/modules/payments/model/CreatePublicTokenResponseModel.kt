/*
 * Receives a public token from JSON through Gson and exposes it after running it through
 * parseStringValue.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class CreatePublicTokenResponseModel {
    @Expose
    @SerializedName("public_token")
    var publicToken: String? = ""

    fun getPublicTokenString() : String? {
        return publicToken.parseStringValue()
    }
}
