/*
 * Holds one tax line from the JSON keys id, tax_label and tax_amount, each nullable with an empty
 * default; the getters ending in Value pass each raw field through parseStringValue and return a
 * non-null String.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class Tax : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("tax_label")
    var taxLabel: String? = ""

    @Expose
    @SerializedName("tax_amount")
    var taxAmount: String? = ""

    /**
     * Read fresh on each access; PaymentDashboardViewModel sums this value when totalling taxes on
     * a balance item.
     */
    val taxAmountValue: String
        get() = parseStringValue(taxAmount)

    val taxLabelValue: String
        get() = parseStringValue(taxLabel)

    val idValue: String
        get() = parseStringValue(id)
}
