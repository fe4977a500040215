package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseDoubleValue

/**
 * Installment fees model
 *
 */
class InstallmentFees {
    /**
     * Installment fee
     */
    @Expose
    @SerializedName("fee")
    var fee: Any? = null

    /**
     * Installment debit fee
     */
    @Expose
    @SerializedName("debit_fee")
    var debitFee: Any? = null

    /**
     * return installment fee double value
     * @return Double
     */
    fun getFeeDoubleValue(): Double {
        // Gson stores a JSON number here as Double, and a string stays a String.
        return parseDoubleValue(fee)
    }

    /**
     * return installment debit fee double value
     * @return Double
     */
    fun getDebitFeeDoubleValue(): Double {
        // debit_fee is converted the same way as fee.
        return parseDoubleValue(debitFee)
    }
}
