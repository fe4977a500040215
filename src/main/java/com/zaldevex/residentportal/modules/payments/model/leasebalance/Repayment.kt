/*
 * Holds repayment balance and amount-due strings, offering views that pass each through the shared
 * string helper.
 */
package com.zaldevex.residentportal.modules.payments.model.leasebalance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class Repayment : Serializable {

    @SerializedName("balance")
    @Expose
    var balance: String? = ""
    @SerializedName("amountDue")
    @Expose
    var amountDue: String? = ""

    /**
     * Returns the helper's result, not the raw field, so callers see its normalized value.
     */
    val amountDueValue: String?
        get() = parseStringValue(amountDue)

    val balanceValue: String?
        get() = parseStringValue(balance)
}
