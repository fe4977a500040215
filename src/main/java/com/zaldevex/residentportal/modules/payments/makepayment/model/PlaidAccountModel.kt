/*
 * Models one Plaid account read by Gson. Each field is declared Any?, so a JSON string, number or
 * other value is accepted for any key. The fields are private, and callers read them only through
 * the getters. Each getter passes its raw value to parseStringValue and returns a String.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class PlaidAccountModel {
    @SerializedName("account_id")
    @Expose
    private var accountId: Any? = null

    @SerializedName("customer_plaid_item_id")
    @Expose
    private var customerPlaidItemId: Any? = null

    @SerializedName("item_id")
    @Expose
    private var itemId: Any? = null

    @SerializedName("mask")
    @Expose
    private var mask: Any? = null

    @SerializedName("name")
    @Expose
    private var name: Any? = null

    @SerializedName("official_name")
    @Expose
    private var officialName: Any? = null

    @SerializedName("subtype")
    @Expose
    private var subtype: Any? = null

    @SerializedName("type")
    @Expose
    private var type: Any? = null

    @SerializedName("verification_status")
    @Expose
    private var verificationStatus: Any? = null

    /**
     * The getters that follow all work the same way: they do not cache, and every call converts
     * the current raw value again.
     */
    fun getAccountIdValue(): String {
        return parseStringValue(accountId)
    }

    fun getCustomerPlaidItemIdValue(): String {
        return parseStringValue(customerPlaidItemId)
    }

    fun getItemIdValue(): String {
        return parseStringValue(itemId)
    }

    fun getMaskValue(): String {
        return parseStringValue(mask)
    }

    fun getNameValue(): String {
        return parseStringValue(name)
    }

    fun getOfficialNameValue(): String {
        return parseStringValue(officialName)
    }

    fun getSubtypeValue(): String {
        return parseStringValue(subtype)
    }

    fun getTypeValue(): String {
        return parseStringValue(type)
    }

    fun getVerificationStatusValue(): String {
        return parseStringValue(verificationStatus)
    }
}
