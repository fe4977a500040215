/*
 * Gson model of one card or checking account, holding its identifiers, type, verification state
 * and a nested Balance and Meta. Each raw nullable field has a read-only String view that passes
 * it through the shared parseStringValue helper, so callers read the views rather than the vars.
 */
package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * All the relevant account information for a card or checking account
 * including their balance information.
 */
class Account {
    var id: String? = ""

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("mask")
    @Expose
    var mask: String? = ""

    @SerializedName("type")
    @Expose
    var type: String? = ""

    @SerializedName("subtype")
    @Expose
    var subtype: String? = ""

    @SerializedName("verification_status")
    @Expose
    var verificationStatus: String? = ""

    /**
     * Remains null when the JSON has no balance key.
     */
    @SerializedName("balance")
    @Expose
    var balance: Balance? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    val accountIdString: String
        get() = id.parseStringValue()

    val accountVerificationStatusString: String
        get() = verificationStatus.parseStringValue()

    val accountTypeString: String
        get() = type.parseStringValue()


    val accountSubTypeString: String
        get() = subtype.parseStringValue()


    val nameString: String
        get() = name.parseStringValue()


    val maskString: String
        get() = mask.parseStringValue()

}
