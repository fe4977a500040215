/*
 * Models an inactive Plaid account read by Gson into public Any? fields. Each getter converts a
 * field to a String through parseStringValue. The class also holds two fields for selection state
 * that are set by the app, not named JSON keys. It is open, so subclasses can extend it.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

open class PlaidInactiveAccountModel {
    @SerializedName("plaid_account_id")
    @Expose
    var plaidAccountId: Any? = null

    @SerializedName("routing_number")
    @Expose
    var routingNumber: Any? = null

    @SerializedName("account_number_masked")
    @Expose
    var accountNumberMasked: Any? = null

    @SerializedName("name")
    @Expose
    var name: Any? = null

    @SerializedName("customer_plaid_item_id")
    @Expose
    var customerPlaidItemId: Any? = null

    /**
     * Has no SerializedName or Expose annotation. It starts false and is changed by code.
     */
    var isCheckedInActiveAccount = false
    /**
     * Starts at 0. getAccountTypeIdValue passes this Int to parseStringValue.
     */
    var accountTypeSelected = 0
    /**
     * A computed property rather than a get function, but it converts the value the same way as
     * the getters below.
     */
    val plaidAccountIdValue: String get() {
        return parseStringValue(plaidAccountId)
    }

    fun getRoutingNumberValue(): String {
        return parseStringValue(routingNumber)
    }

    fun getAccountNumberMaskedValue(): String {
        return parseStringValue(accountNumberMasked)
    }

    fun getNameValue(): String {
        return parseStringValue(name)
    }

    fun getCustomerPlaidItemIdValue(): String {
        return parseStringValue(customerPlaidItemId)
    }

    fun getAccountTypeIdValue(): String {
        return parseStringValue(accountTypeSelected)
    }
}
