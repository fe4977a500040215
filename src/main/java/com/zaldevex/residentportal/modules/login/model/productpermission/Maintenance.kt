/*
 * Gson model with maintenance enabled and chatbot flags, the chatbot key in camelCase, and a
 * nullable third-party URL.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Maintenance {
    @Expose
    @SerializedName("isChatbotEnabled")
    var isChatbotEnabled = false

    @Expose
    @SerializedName("enabled")
    var enabled = false

    @Expose
    @SerializedName("third_party_url")
    var thirdPartyUrl: String? = ""
}
