/*
 * Models one split of a payment as Gson reads it, keeping the account, method, amount, date and
 * roommate fields mostly as raw strings. Small accessors pass those strings through
 * parseStringValue, compare the parsed type id with "4" and read the card type id as an Int. Two
 * @JvmName properties give Java callers the account id and card type results under the same names
 * as the functions.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo

import java.io.Serializable

class SplitModel : Serializable {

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

    @Expose
    @SerializedName("is_approved")
    var isApproved: Boolean = false

    @Expose
    @SerializedName("is_card")
    var isCard: Boolean = false

    @Expose
    @SerializedName("is_variable_amount")
    var isVariableAmount: Boolean = false

    @Expose
    @SerializedName("needs_terms_approval")
    var needsTermsApproval: Boolean = false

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
    @SerializedName("start_date")
    var startDate: String? = ""

    @Expose
    @SerializedName("end_date")
    var endDate: String? = ""

    @Expose
    @SerializedName("payment_amount_rate")
    var paymentAmountRate: String? = ""

    /**
     * Starts as an empty list rather than null, so iterating it needs no null check when the key
     * is absent.
     */
    @Expose
    @SerializedName("roommate_payments")
    var roomatePayments: List<RoomatePaymentModel> = emptyList()

    @Expose
    @SerializedName("process_day")
    var processDay: String? = ""

    @SerializedName("wallet_provider_id")
    var walletProviderId: Int? = null

    @SerializedName("wallet_info")
    var walletInfo: WalletInfo? = WalletInfo()

    /**
     * These two fields have no annotations, so Gson maps them by field name unless it is limited
     * to exposed fields.
     */
    var strPauseAutoPaymentVerbiage: String = ""
    var strPauseAutoPaymentEndingIn: String = ""

    /**
     * Parses String value for customerPaymentAccountId
     */
    fun getCustomerAccountIdStringValue(): String {
        return customerPaymentAccountId.parseStringValue()
    }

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
        // The comparison is an exact string match after parsing, so any value that
        // parseStringValue does not turn into "4" gives false.
        return getPaymentTypeIdValue() == "4"
    }

    /**
     * Parses String value for startDate
     */
    val startDateValue: String get() {
        return startDate.parseStringValue()
    }

    /**
     * Parses Integer value for the card type id of cardInfo
     */
    fun getCardTypeIdValue(): Int? {
        // Returns null when cardInfo or its cardTypeId is null or the id is not an integer; for
        // example, "12" gives 12 and "12a" gives null.
        return cardInfo?.cardTypeId?.toIntOrNull()
    }

    val cardTypeIdValue: Int? @JvmName("cardTypeIdValue") get() = getCardTypeIdValue()


}
