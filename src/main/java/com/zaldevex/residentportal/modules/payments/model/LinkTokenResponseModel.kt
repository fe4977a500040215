/*
 * Receives a link token, its expiration and a request id from JSON through Gson. Each accessor
 * passes its raw field through parseStringValue.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class LinkTokenResponseModel {
    @Expose
    @SerializedName("link_token")
    var linkToken: String? = ""

    @Expose
    @SerializedName("expiration")
    var expiration: String? = ""

    @Expose
    @SerializedName("request_id")
    var requestId: String? = ""

    fun getLinkTokenString(): String? {
        return linkToken.parseStringValue()
    }


    val linkTokenString: String? @JvmName("linkTokenString") get() = getLinkTokenString()

    fun getExpirationString(): String? {
        return expiration.parseStringValue()
    }

    fun getRequestIdString(): String? {
        return requestId.parseStringValue()
    }
}
