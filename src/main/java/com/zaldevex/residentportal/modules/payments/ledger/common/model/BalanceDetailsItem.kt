/*
 * Maps one balance line item from JSON via Gson; the getters below pass each raw field through
 * shared parse helpers on every read, so the raw values stay as deserialized.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class BalanceDetailsItem : Serializable {

    @Expose
    @SerializedName("repayment_id")
    var repaymentId: String? = null

    @Expose
    @SerializedName("details")
    var details: String? = ""

    @Expose
    @SerializedName("amount")
    var amount: String? = ""

    @Expose
    @SerializedName("taxes")
    var listOfTaxes: List<Tax> = emptyList()

    var taxTotal: String? = ""

    val detailsStringValue: String?
        get() = parseStringValue(details)
    val amountStringValue: String?
        get() = parseStringValue(amount)
    val listOfTaxesValue: List<*>
        get() = parseListValue(listOfTaxes)
    val repaymentIdValue: String?
        get() = parseStringValue(repaymentId)
}
