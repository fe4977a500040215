/*
 * Gson model of a saved bank payment method that ties a numeric id and nickname to its BankInfo.
 * It and its nested types implement Serializable, so the whole object can be written with Java
 * serialization.
 */
package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class AccountResponseModel : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int? = -1

    @SerializedName("nickname")
    @Expose
    var nickname: String? = ""

    /**
     * Typed Any, so Gson stores whatever JSON value arrives; -1 remains only when the key is
     * absent.
     */
    @SerializedName("last_used")
    @Expose
    var lastUsed: Any? = -1


    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: Int? = -1


    @SerializedName("bank_info")
    @Expose
    var bankInfo: BankInfo? = null

    val nickNameString: String
        get() = nickname.parseStringValue()

    val idString: String
        get() = id.parseStringValue()
    }
