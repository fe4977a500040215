/*
 * Holds one due charge as Gson reads it from the JSON keys in @SerializedName: ids, amounts,
 * schedule dates, flags, and optional SEPA, card and bank details. Derived accessors pass raw ids
 * through parseStringValue or toIntOrNull. Java serialization of an instance also needs any
 * non-null nested info object to be serializable.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import java.io.Serializable

class ChargesDueModel : Serializable {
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
    @SerializedName("customer_payment_account_id")
    var customerPaymentAccountId: String? = null

    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: String? = ""

    @Expose
    @SerializedName("max_payment_amount")
    var maxPaymentAmount: String? = ""

    /**
     * Typed Any?, like the other flags here, so Gson accepts any JSON type and yields a Boolean,
     * Double or String.
     */
    @Expose
    @SerializedName("is_variable_amount")
    var isVariableAmount: Any? = null

    @Expose
    @SerializedName("start_date")
    var startDate: String? = ""

    @Expose
    @SerializedName("end_date")
    var endDate: String? = ""

    @Expose
    @SerializedName("process_day")
    var processDay: String? = ""

    @Expose
    @SerializedName("is_card")
    var isCard: Any? = null

    @Expose
    @SerializedName("needs_terms_approval")
    var needsTermsApproval: Any? = null

    @Expose
    @SerializedName("is_pay_by_text")
    var isPayByText: Any? = null

    var strPauseAutoPaymentVerbiage: String = ""
    var strPauseAutoPaymentEndingIn: String = ""

    @Expose
    @SerializedName("sepa_info")
    var sepaInfo: SepaInfo? = null

    @Expose
    @SerializedName("card_info")
    var cardInfo: CardInfoModel? = null

    @Expose
    @SerializedName("bank_info")
    var bankInfo: BankInfoModel? = null

    fun getCustomerAccountIdStringValue(): String? {
        return customerPaymentAccountId.parseStringValue()
    }


    val customerAccountIdStringValue: String? @JvmName("customerAccountIdStringValue") get() = getCustomerAccountIdStringValue()

    fun getPaymentTypeIdValue(): String? {
        return paymentTypeId.parseStringValue()
    }

    val isTypeOfECheck: Boolean
        get() = getPaymentTypeIdValue() == "4"

    fun getCardTypeIdValue(): Int? {
        // Gives null when card info, its type id or the number parse is missing: "12" gives 12,
        // "visa" gives null.
        return cardInfo?.cardTypeId?.toIntOrNull()
    }

    val cardTypeIdValue: Int? @JvmName("cardTypeIdValue") get() = getCardTypeIdValue()

}
