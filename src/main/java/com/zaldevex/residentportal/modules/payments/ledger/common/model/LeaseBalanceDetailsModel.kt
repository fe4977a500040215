/*
 * Maps a lease balance response, made of a loosely typed total plus its BalanceDetailsItem line
 * items.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

class LeaseBalanceDetailsModel : Serializable {

    @Expose
    @SerializedName("total")
    var total: Any? = null

    @Expose
    @SerializedName("line_items")
    var balanceDetailsItems: List<BalanceDetailsItem>? = emptyList()

    /**
     * Gson reads a JSON number into Any as a Double, so 150 becomes "150.0"; null, or text that
     * isValidString rejects, yields "0.00".
     */
    val totalStringValue: String
        get() = if (total != null && total.toString().isValidString()) {
            total.toString()
        } else "0.00"
}
