/*
 * Holds one payment method entry parsed by Gson: its id, name, amount limit, fee values and flags
 * for business account, CVV, credit and debit. isCreditAllowedValue and isDebitAllowedValue return
 * the parsed flags only while FeatureFlagHelper.isCanadaSeparateDebitCreditEnabled is on, and
 * return true otherwise.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsTrue
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class AvailableModel {
    @Expose
    @SerializedName("id")
    var id: String = ""

    /**
     * Typed as Any? so Gson keeps whatever JSON type arrives; a JSON number becomes a Double, so
     * the Int 0 defaults on fee and debitFee are replaced by Doubles when those keys are present.
     */
    @Expose
    @SerializedName("name")
    var name: Any? = null

    @Expose
    @SerializedName("max_payment_amount")
    var maxPaymentAmount: Any? = null

    @Expose
    @SerializedName("fee")
    var fee: Any? = 0

    @Expose
    @SerializedName("debit_fee")
    var debitFee: Any? = 0

    @Expose
    @SerializedName("international_fee")
    var internationalFee: String = ""

    @Expose
    @SerializedName("commercial_fee")
    var commercialFee: String = ""

    @Expose
    @SerializedName("commercial_debit_fee")
    var commercialDebitFee: String = ""

    @Expose
    @SerializedName("international_debit_fee")
    var internationalDebitFee: String = ""

    /**
     * Gson creates the object through its no-argument constructor, so these initializer results
     * remain whenever the key is missing from the JSON.
     */
    @Expose
    @SerializedName("require_business_account")
    var requireBusinessAccount: Boolean = this.parseBooleanReturnDefaultValueAsFalse()

    @Expose
    @SerializedName("require_cvv")
    var requireCvv: Boolean = false

    @Expose
    @SerializedName("is_credit_allowed")
    var isCreditAllowed: Boolean = this.parseBooleanReturnDefaultValueAsTrue()

    @Expose
    @SerializedName("is_debit_allowed")
    var isDebitAllowed: Boolean = this.parseBooleanReturnDefaultValueAsTrue()

    @SerializedName("fee_label")
    var feeLabel: String = ""

    @SerializedName("service_fee")
    var serviceFee: Any? = null

    val isCreditAllowedValue: Boolean get() {
        return if (FeatureFlagHelper.isCanadaSeparateDebitCreditEnabled) {
            isCreditAllowed
        } else {
            true
        }
    }

    val isDebitAllowedValue: Boolean get() {
        return if (FeatureFlagHelper.isCanadaSeparateDebitCreditEnabled) {
            isDebitAllowed
        } else {
            true
        }
    }
}
