/*
 * Top-level refund accounts response: settings plus the refund_accounts list, and Gson turns each
 * entry of that list into a RefundAccount.
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class RefundAccountResponseModel {

    @Expose
    @SerializedName("settings")
    var settings: Settings? = null

    /**
     * Starts as an empty list, and Gson replaces it only when refund_accounts is present.
     */
    @Expose
    @SerializedName("refund_accounts")
    var refundAccounts: List<RefundAccount> = listOf<RefundAccount>()


    //Method to parse List of refund accounts
    val listOfRefundAccounts get() = parseListValue(refundAccounts)


}
