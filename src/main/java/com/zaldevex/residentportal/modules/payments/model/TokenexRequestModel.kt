/*
 * Carries six nullable strings that Gson maps to the JSON keys named in their annotations; each
 * starts null, and Gson by default leaves null fields out, so only values a caller sets are
 * written.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenexRequestModel {

    @SerializedName("authenticationKey")
    @Expose
    var authenticationKey: String? = null
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
    @SerializedName("cvv")
    @Expose
    var cvv: String? = null
    @SerializedName("tokenexid")
    @Expose
    var tokenexid: String? = null
    @SerializedName("data")
    @Expose
    var data: String? = null
    @SerializedName("tokenScheme")
    @Expose
    var tokenScheme: String? = null

}
