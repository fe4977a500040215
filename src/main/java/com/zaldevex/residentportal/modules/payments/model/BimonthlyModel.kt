/*
 * Describes a recurring two-payment schedule read by Gson: first and second payments, the bank,
 * card or SEPA funding details, and the schedule dates. Loosely typed JSON fields are read through
 * parseStringValue or parseBooleanReturnDefaultValueAsFalse getters. The two pause-verbiage
 * strings carry no serialization annotations.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import java.io.Serializable

class BimonthlyModel : Serializable {

    @SerializedName("allowed")
    @Expose
    var allowed: Any? = null

    @SerializedName("bank_info")
    @Expose
    var bankInfo: BankInfoModel? = null

    @SerializedName("card_info")
    @Expose
    var cardInfo: CardInfoModel? = null

    @SerializedName("create_allowed")
    @Expose
    var createAllowed: Any? = null
    val createAllowedValue get() = parseBooleanReturnDefaultValueAsFalse(createAllowed)

    @SerializedName("customer_payment_account_id")
    @Expose
    var customerPaymentAccountId: String? = null
    val customerAccountIdStringValue get() = parseStringValue(customerPaymentAccountId)

    @SerializedName("first_payment")
    @Expose
    var firstPayment: FirstPaymentModel? = null

    @SerializedName("is_card")
    @Expose
    var isCard: Any? = null
    fun getIsCardValue() = parseBooleanReturnDefaultValueAsFalse(isCard)

    @SerializedName("is_pay_by_text")
    @Expose
    var isPayByText: Any? = null
    /**
     * Unlike the other flag getters, this one exposes isPayByText as a string rather than a
     * Boolean.
     */
    fun getIsPayByTextValue() = parseStringValue(isPayByText)

    @SerializedName("needs_terms_approval")
    @Expose
    var needsTermsApproval: Any? = null

    @SerializedName("second_payment")
    @Expose
    var secondPayment: SecondPaymentModel? = null

    @SerializedName("sepa_info")
    @Expose
    var sepaInfo: SepaInfo? = null

    @SerializedName("allowed_days")
    @Expose
    var allowedDays: String? = ""
    val allowedDaysValue
        get() = parseBooleanReturnDefaultValueAsFalse(allowedDays)

    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: String? = ""

    val paymentTypeIdValue
        get() = parseStringValue(paymentTypeId)

    /**
     * True only when the normalized payment type id is exactly the string "4"; a null id never
     * matches.
     */
    val isTypeOfECheck get() = (paymentTypeIdValue == "4")

    @SerializedName("payment_method_id")
    @Expose
    var paymentMethodId: String? = ""
    val paymentMethodIdValue get() = parseStringValue(paymentMethodId)

    @SerializedName("start_date")
    @Expose
    var startDate: String? = ""
    val startDateValue get() = parseStringValue(startDate)

    @SerializedName("end_date")
    @Expose
    var endDate: String? = ""
    val endDateValue: String?
        get() {
            return parseStringValue(endDate)
        }

    val needsTermsApprovalValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(needsTermsApproval)
        }

    @SerializedName("wallet_provider_id")
    var walletProviderId: Int? = null

    @SerializedName("process_day")
    @Expose
    var processDay: String? = ""
    fun getprocessDayValue() = parseStringValue(processDay)

    val cardTypeIdValue: Int?
        get() {
            // Null when card info is missing or its type id is not an integer: "12" gives 12,
            // while "" gives null.
            return cardInfo?.cardTypeId?.toIntOrNull()
        }

    @SerializedName("wallet_info")
    var walletInfo: WalletInfo? = WalletInfo()

    /**
     * Display text for the paused autopay state, empty by default and bound to no JSON key by
     * annotation.
     */
    var strPauseAutoPaymentVerbiage: String = ""
    var strPauseAutoPaymentEndingIn: String = ""

}
