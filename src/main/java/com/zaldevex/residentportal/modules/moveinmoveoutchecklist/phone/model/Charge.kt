/*
 * Carries one charge as Gson-mapped strings for amount, details and tax amount, each readable
 * through a getter that runs it through parseStringValue.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class Charge : Serializable {
    @Expose
    @SerializedName("amount")
    var amount: String? = null

    @Expose
    @SerializedName("details")
    var details: String? = null

    @Expose
    @SerializedName("tax_amount")
    var taxAmount: String? = null

    /**
     * Gives Java callers the amountStringValue name for the value getAmountStringValue returns,
     * computed again on every read.
     */
    @get:JvmName("amountStringValue") val amountStringValue: String get() = getAmountStringValue()
    fun getAmountStringValue(): String = amount.parseStringValue()
    fun getDetailsStringValue(): String = details.parseStringValue()
    fun getTaxAmountStringValue(): String = taxAmount.parseStringValue()
}
