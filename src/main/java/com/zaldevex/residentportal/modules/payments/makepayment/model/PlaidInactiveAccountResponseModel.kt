/*
 * Wraps the plaid_inactive_accounts list from a JSON response. The list stays null when that key
 * is absent.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaidInactiveAccountResponseModel {
    @SerializedName("plaid_inactive_accounts")
    @Expose
    val plaidInactiveAccounts: List<PlaidInactiveAccountModel>? = null
}
