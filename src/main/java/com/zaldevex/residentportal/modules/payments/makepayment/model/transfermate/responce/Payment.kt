/*
 * Response model for a TransferMate payment, filled by Gson, carrying the reference number, the
 * source and converted amounts and currencies, the FX rate, taxes, bank account lines and
 * instructions. All fields are mutable, and the helper getters turn the nullable strings into
 * non-null text, using an empty string wherever isValidString rejects a value. The instructions
 * field is left untyped so it can take either JSON shape, and getInstructions turns it into one
 * string that instructionsValue checks again.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

data class Payment(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("flow")
    var flow: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("redirect_url")
    var redirectUrl: String? = "",
    @SerializedName("ref_number")
    var refNumber: String? = null,
    @SerializedName("source_amount")
    var sourceAmount: String? = null,
    @SerializedName("source_currency")
    var sourceCurrency: String? = null,
    @SerializedName("converted_amount")
    var convertedAmount: String? = null,
    @SerializedName("converted_currency")
    var convertedCurrency: String? = null,
    @SerializedName("fx_rate")
    var fxRate: String? = null,
    @SerializedName("taxes_total_amount")
    var taxesTotalAmount: String? = null,
    @SerializedName("document_upload_url")
    var documentUploadUrl: String? = null,
    @SerializedName("taxes")
    var taxes: Taxes? = Taxes(),
    @SerializedName("bank_account_details")
    var bankAccountDetails: ArrayList<String> = ArrayList(),
    @SerializedName("instructions")
    var instructionsKey: Any? = null,
    @SerializedName("payment_key")
    var paymentKey: String? = null
) : Serializable {
    // "instructions" arrives either as a single string or as a list of lines
    fun getInstructions(): String {
        // Copying the mutable property into a local val lets the is-checks below smart-cast it.
        val key = instructionsKey
        // A list is joined element by element with newlines, so ["Pay", "Ref 1"] becomes "Pay\nRef
        // 1". Any other type, including null or a number, gives "".
        return when (key) {
            is String -> key.toString() ?: ""
            is List<*> -> key.joinToString("\n") { it.toString() } ?: ""
            else -> ""
        }.toString()
    }

    /**
     * The accessors below all use the same rule: a null or invalid value becomes "".
     */
    fun getTransferMateTypeValue(): String {
        return type.takeIf { it.isValidString() } ?: ""
    }

    val transferMateFlowValue: String get() {
        return flow.takeIf { it.isValidString() } ?: ""
    }

    fun getRefNumberValue(): String {
        return refNumber.takeIf { it.isValidString() } ?: ""
    }

    fun getConvertedAmountValue(): String {
        return convertedAmount.takeIf { it.isValidString() } ?: ""
    }

    fun getConvertedCurrencyValue(): String {
        return convertedCurrency.takeIf { it.isValidString() } ?: ""
    }

    fun getSourceAmountValue(): String {
        return sourceAmount.takeIf { it.isValidString() } ?: ""
    }

    /**
     * Runs the normalised text through isValidString, so an instructions string that the check
     * rejects also becomes "".
     */
    val instructionsValue: String get() {
        return getInstructions().takeIf { it.isValidString() } ?: ""
    }
}
