/*
 * Gson model with an enabled flag and a third-party URL string; getThirdPartyValue returns that
 * URL after parseStringValue.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class ConciergeServices {
    @Expose
    @SerializedName("enabled")
    var enabled = false

    @Expose
    @SerializedName("third_party_url")
    var thirdPartyUrl: String = ""

    fun getThirdPartyValue(): String {
        return thirdPartyUrl.parseStringValue()
    }
}
