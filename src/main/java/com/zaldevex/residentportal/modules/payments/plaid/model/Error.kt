package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Error Response Model  **/
class Error : Serializable {
    /** Error Code used by Plaid  **/
    @SerializedName("error_code")
    @Expose
    var errorCode: String? = ""
    /** Error Type used by Plaid  **/
    @SerializedName("error_type")
    @Expose
    var errorType: String? = ""
}
