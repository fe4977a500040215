/*
 * Describes one display row built around a ledger entry: Gson reads a label from "field_name" and
 * a value from "message", and code sets the other fields for the attached Ledger, its taxes and
 * whether the row is a date or total. totalOfTaxArray is computed again on each read from
 * ledgerModel's own taxArray, not from this class's taxArray field.
 */
package com.zaldevex.residentportal.modules.signup.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Tax

import java.io.Serializable

class FieldModel : Serializable {

    @SerializedName("field_name") @Expose
    var chargeNameOrCreditNameOrDate: String? = ""

    @SerializedName("message") @Expose
    var amountOrDateValue: String? = ""

    var ledgerModel: Ledger? = null

    var taxArray: List<Tax> = emptyList()

    var isDate: Boolean = false

    var isTotalAmount: Boolean = false

    var totalOfAssociatedTaxes: String? = ""

    var showEitherTaxTotalOrTaxIncludedVerbiage: Boolean = false

    // Sums the valid tax amounts of the attached ledger
    val totalOfTaxArray: Double
        get() {
            var value = 0.0
            val ledger = ledgerModel
            if (ledger != null) {
                val taxes = ledger.taxArray
                if (taxes != null) {
                    for (item in taxes) {
                        // Each element is cast to Tax, so a non-Tax element throws
                        // ClassCastException.
                        val tax = item as Tax
                        // Amounts that fail isValidString are skipped rather than counted. For
                        // example, valid amounts "1.50" and "2.25" sum to 3.75.
                        if (isValidString(tax.taxAmountValue))
                            value += tax.taxAmountValue.toDouble()
                    }
                }
            }
            // Stays 0.0 when ledgerModel or its taxArray is null.
            return value
        }

    fun getChargeOrCreditNameOrDateLabel(): String {
        return parseStringValue(chargeNameOrCreditNameOrDate)
    }

    fun getPlainAmountOrDate(): String {
        return parseStringValue(amountOrDateValue)
    }

    /**
     * Wraps this class's own taxArray, which is separate from the ledger's list summed in
     * totalOfTaxArray.
     */
    fun getListOfTaxes(): List<*> {
        return parseListValue(taxArray)
    }
}
