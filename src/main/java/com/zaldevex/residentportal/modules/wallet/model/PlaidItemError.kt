package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * The Plaid item error the server keeps for a linked bank account (e.g. too many verification attempts).
 */
class PlaidItemError : Serializable {

    @Expose
    @SerializedName("error_type")
    var errorType: String? = null

    @Expose
    @SerializedName("error_code")
    var errorCode: String? = null

    val errorTypeValue: String
        get() = errorType.parseStringValue()

    val errorCodeValue: String
        get() = errorCode.parseStringValue()
}
