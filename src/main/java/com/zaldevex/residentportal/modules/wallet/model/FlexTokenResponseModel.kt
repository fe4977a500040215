/*
 * A Gson target for a token response, holding status and success flags plus the token, each left
 * null when the JSON omits it.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FlexTokenResponseModel {

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

}
