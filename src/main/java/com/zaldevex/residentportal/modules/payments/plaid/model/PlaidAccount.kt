/*
 * Gson model of the linked account record nested in BankInfo, carrying item and account ids,
 * verification status and naming fields. It has no parsed views, so every field is read raw and
 * may be null.
 */
package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlaidAccount : Serializable {

    /**
     * A numeric id, unlike the string itemId and accountId; -1 remains when the key is absent.
     */
    @SerializedName("customer_plaid_item_id")
    @Expose
    var customerPlaidItemId: Int? = -1

    @SerializedName("item_id")
    @Expose
    var itemId: String? = ""

    @SerializedName("account_id")
    @Expose
    var accountId: String? = ""

    @SerializedName("verification_status")
    @Expose
    var verificationStatus: String? = ""

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("official_name")
    @Expose
    var officialName: String? = ""

    @SerializedName("mask")
    @Expose
    var mask: String? = ""

    @SerializedName("subtype")
    @Expose
    var subtype: String? = ""

    @SerializedName("type")
    @Expose
    var type: String? = ""

}
