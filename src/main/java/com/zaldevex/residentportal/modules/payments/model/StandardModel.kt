/*
 * Models a standard payment as Gson reads it. The account, method, amount, maximum amount and date
 * fields are raw strings, and the card, pay-by-text, variable-amount and terms flags are left as
 * Any?. Accessors normalize the account and type ids through parseStringValue, test the parsed
 * type id against "4" and convert the card type id to an Int. Two @JvmName properties give Java
 * callers the same results.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo

import java.io.Serializable

class StandardModel : Serializable {

    @Expose
    @SerializedName("bank_info")
    var bankInfo: BankInfoModel? = null

    @Expose
    @SerializedName("card_info")
    var cardInfo: CardInfoModel? = null

    @Expose
    @SerializedName("sepa_info")
    var sepaInfo: SepaInfo? = null

    @Expose
    @SerializedName("customer_payment_account_id")
    var customerPaymentAccountId: String? = null

    /**
     * Typed Any? rather than Boolean, so a JSON boolean, string or number (as a Double) arrives
     * unchanged and callers must check its type before using it.
     */
    @Expose
    @SerializedName("is_card")
    var isCard: Any? = null

    @Expose
    @SerializedName("is_pay_by_text")
    var isPayByText: Any? = null

    @Expose
    @SerializedName("is_variable_amount")
    var isVariableAmount: Any? = null

    @Expose
    @SerializedName("needs_terms_approval")
    var needsTermsApproval: Any? = null

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("payment_type_id")
    var paymentTypeId: String? = ""

    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = ""

    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: String? = ""

    @Expose
    @SerializedName("max_payment_amount")
    var maxPaymentAmount: String? = ""

    @Expose
    @SerializedName("start_date")
    var startDate: String? = ""

    @Expose
    @SerializedName("end_date")
    var endDate: String? = ""

    @Expose
    @SerializedName("process_day")
    var processDay: String? = ""

    @SerializedName("wallet_provider_id")
    var walletProviderId: Int? = null

    @SerializedName("wallet_info")
    var walletInfo: WalletInfo? = WalletInfo()

    var strPauseAutoPaymentVerbiage: String = ""
    var strPauseAutoPaymentEndingIn: String = ""

    /**
     * Parses String value for customerPaymentAccountId
     */
    fun getCustomerAccountIdStringValue(): String {
        return customerPaymentAccountId.parseStringValue()
    }

    /**
     * The explicit JvmName stops this getter from clashing on the JVM with the function that has
     * the same derived name.
     */
    val customerAccountIdStringValue: String @JvmName("customerAccountIdStringValue") get() = getCustomerAccountIdStringValue()

    /**
     * Parses String value for paymentTypeId
     */
    fun getPaymentTypeIdValue(): String {
        return paymentTypeId.parseStringValue()
    }

    /**
     * Check paymentTypeID is of type ECheck
     */
    fun isTypeOfECheck(): Boolean {
        return getPaymentTypeIdValue() == "4"
    }

    /**
     * Parses Integer value for the card type id of cardInfo
     */
    fun getCardTypeIdValue(): Int? {
        // Yields null if cardInfo or its cardTypeId is missing or the integer parse fails, so "7"
        // gives 7 but "" gives null.
        return cardInfo?.cardTypeId?.toIntOrNull()
    }

    val cardTypeIdValue: Int? @JvmName("cardTypeIdValue") get() = getCardTypeIdValue()


}
