/*
 * Gson-mapped MoneyGram account details: account number, fee amount, and customer first and last
 * name, all nullable strings that start empty. Each Value getter passes its raw field through
 * parseStringValue, so callers always get a non-null String.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class MoneygramAccount {
    @Expose
    @SerializedName("moneygram_account_number")
    var moneygramAccountNumber: String? = ""

    /**
     * The fee is held as a string, not a number, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("moneygram_fee_amount")
    var moneygramFeeAmount: String? = ""

    @Expose
    @SerializedName("customer_first_name")
    var customerFirstName: String? = ""

    @Expose
    @SerializedName("customer_last_name")
    var customerLastName: String? = ""


    val moneyGramAccountNumberValue: String
        get() {
            return this.moneygramAccountNumber.parseStringValue()
        }

    val moneyGramFeeAmountValue: String
        get() {
            return this.moneygramFeeAmount.parseStringValue()
        }

    val customerFirstNameValue: String
        get() {
            return this.customerFirstName.parseStringValue()
        }

    val customerLastNameValue: String
        get() {
            return this.customerLastName.parseStringValue()
        }


}
