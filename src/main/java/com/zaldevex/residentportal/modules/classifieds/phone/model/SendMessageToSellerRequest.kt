/*
 * Gson body carrying an ad id, a message and includeMail and includePhone values, all typed Any?
 * so callers can pass any serializable value.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendMessageToSellerRequest(
        @SerializedName("adId")
        var adId: Any? = null,
        @SerializedName("message")
        var message: Any? = null,
        @SerializedName("includeMail")
        var includeMail: Any? = null,
        @SerializedName("includePhone")
        var includePhone: Any? = null
) : Serializable
