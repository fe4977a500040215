/*
 * A Gson-mapped, Serializable charge line with an amount, a description and a tax list. Each
 * getter passes its raw field to parseStringValue or parseList.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Tax
import java.io.Serializable

class SummarizedCharge : Serializable {
    @SerializedName("amount")
    @Expose
    var amount: String? = null

    val amountStringValue: String
        get() = amount.parseStringValue()

    @SerializedName("desc")
    @Expose
    var desc: String? = null

    val descriptionStringValue: String
        get() = desc.parseStringValue()

    @SerializedName("taxes")
    @Expose
    var taxes: List<Tax> = listOf()

    val taxesList: List<Tax>
        get() = taxes.parseList()
}
