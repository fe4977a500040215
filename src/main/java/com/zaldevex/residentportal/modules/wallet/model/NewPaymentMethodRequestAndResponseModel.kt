/*
 * Holds one payment method as sent to or read from the server. Gson maps the @SerializedName
 * fields, while unannotated fields such as billTo and the save and terms flags hold state set in
 * the app. The derived getters hand out cleaned values: ids and the reason go through
 * parseStringValue, the fee falls back to an empty string, and card availability defaults to true.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsTrue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class NewPaymentMethodRequestAndResponseModel :Serializable{
    @SerializedName("card_info")
    @Expose
    var cardInfo: CardInfo? = null
    @SerializedName("bank_info")
    @Expose
    var bankInfo: BankInfo? = null
    @SerializedName("sepa_info")
    @Expose
    var sepaInfo: SepaInfo? = null
    @SerializedName("card_type_id")
    @Expose
    var cardTypeId: Int? = null
    @SerializedName("payment_method_screening")
    @Expose
    var paymentMethodScreeningResponseModel: Any? = null
    var paymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel? = null
    @SerializedName("id")
    @Expose
    var id: String? = ""
    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: String? = ""
    @SerializedName("nickname")
    @Expose
    var nickname: String? = ""
    @SerializedName("last_used")
    @Expose
    var lastUsed: String? = ""
    @SerializedName("steup_intent_key")
    @Expose
    var steupIntentKey: String? = ""
    var convenienceFee: String? = ""
    var isPaymentMethodRequiredToStore: Boolean? = false
    var isCardInfo: Boolean? = true
    var paymentMethodType: String? = ""
    var billTo: BillTo? = null
    var isDefaultPaymentMethod: Boolean = false
    var reason: String? = ""
    var isCardAvailable: Boolean = true
    var agrees_to_terms :Boolean? = false
    var save_to_wallet :Boolean? = false

    val idString: String?
        get() = parseStringValue(id)

    // Creates the screening response model when missing; the getter itself always yields null
    val paymentMethodScreeningRequestModel_2: PaymentMethodScreeningResponseModel?
        get() {
            // Reading the property changes state, so any access, even just for logging, turns a
            // null screening response into an empty model.
            if (paymentMethodScreeningResponseModel == null)
                paymentMethodScreeningResponseModel = PaymentMethodScreeningResponseModel()
            return null
        }

    val convenienceFeeValue: String
        get() = if (isValidString(convenienceFee)) convenienceFee ?: "" else ""

    val paymentMethodId: String?
        get() = parseStringValue(paymentTypeId)

    val cardTypeIdValue: Int?
        get() = cardTypeId

    val reasonValue: String?
        get() = parseStringValue(reason)

    /**
     * Java callers see this getter as getIsCardAvailableValue instead of the default
     * isCardAvailableValue.
     */
    @get:JvmName("getIsCardAvailableValue")
    val isCardAvailableValue: Boolean
        get() = isCardAvailable.parseBooleanReturnDefaultValueAsTrue()
}
