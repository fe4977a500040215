/*
 * Holds one rate option from a Gson-parsed response: payment method, lock state, source and
 * converted amounts, exchange rate and taxes, plus two flags with no SerializedName annotation.
 * The accessors below read the nullable wire fields and return non-null values. Strings that fail
 * isValidString become empty, a missing method id becomes 0, and taxes pass through unchanged.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString

import java.io.Serializable

data class Rates(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null,
    @SerializedName("payment_method_group")
    var paymentMethodGroup: String? = null,
    @SerializedName("payment_method_flow")
    var paymentMethodFlow: String? = null,
    @SerializedName("locked")
    var locked: String? = null,
    @SerializedName("lock_reason")
    var lockReason: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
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
    @SerializedName("taxes")
    var taxes: List<Taxes>? = null,
    var isSelected:Boolean = false,
    // Marks the first card rate of a list.
    var isFirst: Boolean = false
) : Serializable {

    /**
     * takeIf yields null when isValidString rejects the value, so a null type and a rejected one
     * both come out as an empty string; every other String accessor here follows the same pattern.
     */
    val transferMateType: String get() =
        type.takeIf { it.isValidString() } ?: ""

    fun getTransferMateCurrency(): String =
        currency.takeIf { it.isValidString() } ?: ""

    /**
     * A null id maps to 0, so callers cannot tell a missing id from a real 0.
     */
    val transferMatePaymentMethodId: Int get() =
        paymentMethodId ?: 0

    fun getTransferMatePaymentMethodGroup(): String =
        paymentMethodGroup.takeIf { it.isValidString() } ?: ""

    fun getTransferMatePaymentMethodFlow(): String =
        paymentMethodFlow.takeIf { it.isValidString() } ?: ""

    val transferMateLocked: String get() =
        locked.takeIf { it.isValidString() } ?: ""

    val transferMateLockReason: String get() =
        lockReason.takeIf { it.isValidString() } ?: ""

    val transferMateLogo: String get() =
        logo.takeIf { it.isValidString() } ?: ""

    fun getTransferMateSourceAmount(): String =
        sourceAmount.takeIf { it.isValidString() } ?: ""

    fun getTransferMateSourceCurrency(): String =
        sourceCurrency.takeIf { it.isValidString() } ?: ""

    val transferMateConvertedAmount: String get() =
        convertedAmount.takeIf { it.isValidString() } ?: ""

    val transferMateConvertedCurrency: String get() =
        convertedCurrency.takeIf { it.isValidString() } ?: ""

    val transferMateFxRate: String get() =
        fxRate.takeIf { it.isValidString() } ?: ""

    /**
     * Unlike the other accessors this one keeps null, so callers still need a null check before
     * iterating.
     */
    val transferMateTaxes: List<Taxes>? get() =
        taxes
}
