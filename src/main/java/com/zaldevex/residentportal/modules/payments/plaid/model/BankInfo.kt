/*
 * Gson model of the bank details behind a saved payment method, including the linked PlaidAccount.
 * Its views pass the nullable fields through shared parse helpers, so callers read those views.
 */
package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class BankInfo : Serializable {

    @SerializedName("name_on_account")
    @Expose
    var nameOnAccount: String? = ""

    @SerializedName("account_number_masked")
    @Expose
    var accountNumberMasked: String? = ""

    @SerializedName("routing_number")
    @Expose
    var routingNumber: String? = ""

    /**
     * Gson builds this class through its no-argument constructor, so -1 stays when the key is
     * absent, but an explicit null overwrites it.
     */
    @SerializedName("customer_plaid_account_id")
    @Expose
    var customerPlaidAccountId: Int? = -1

    @SerializedName("plaid_account")
    @Expose
    var plaidAccount: PlaidAccount? = null

    @SerializedName("account_type_id")
    @Expose
    var accountTypeId: Int? = -1

    @SerializedName("bank_name")
    @Expose
    var bankName: String? = ""

    val routingNumberString: String
        get() = routingNumber.parseStringValue()

    val accountNumberMaskedString: String
        get() = accountNumberMasked.parseStringValue()

    /**
     * The only Int view here; it uses parseIntValue rather than the string helper.
     */
    val accountTypeIdInt: Int
        get() = accountTypeId.parseIntValue()

    val bankNameString: String
        get() = bankName.parseStringValue()
}
