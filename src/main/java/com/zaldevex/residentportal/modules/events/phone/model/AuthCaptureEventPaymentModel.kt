/*
 * Carries the amount, the chosen payment method and the resident's agreements for paying one
 * event, and serves normalized values through the CashAppPayModel getters. Only the event id and
 * the amount lines have explicit JSON names.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import java.io.Serializable

/**
 * Request of the event payment (authCapture for an event's fee), built by the payment screens.
 */
class AuthCaptureEventPaymentModel : Serializable, CashAppPayModel {
    @Expose
    @SerializedName("event_id")
    var eventId: String = ""

    @Expose
    @SerializedName("payment_amounts")
    var paymentAmountModels: List<PaymentAmountModel> = listOf()

    /**
     * Nullable raw amount text; read it through paymentAmountValue, which passes it through
     * parseStringValue.
     */
    var paymentAmount: String? = ""
    var agreesToFees: Boolean = false
    var agreesToCapTerms: Boolean = false
    var agreesToTerms: Boolean = false
    var bankInfo: BankInfo? = null
    var cardInfo: CardInfo? = null
    var sepaInfo: SepaInfo? = null
    var customerPaymentAccountId: String = ""
    var paymentTypeId: String = ""
    var cardTypeId: Int? = null
    var paymentMemo: String = ""
    var termsAcceptedOn: String = ""
    var promiseToPay: Boolean = false
    var nickname: String? = null
    var paymentMethodIdentifier: String? = null
    /**
     * Untyped because Gson reads a nested JSON object held in an Any field as a LinkedTreeMap;
     * paymentMethodScreeningRequestModel turns that map into the typed model.
     */
    var paymentMethodScreening: Any? = null
    var createdByName: String? = ""
    var updatedByName: String? = ""

    val paymentAmountValue: String
        get() = paymentAmount.parseStringValue()

    val cardTypeIdValue: Int?
        get() = cardTypeId

    val paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel?
        get() =
        try {
            // Any other value, including null or an object that is already typed, yields null.
            if (paymentMethodScreening is LinkedTreeMap<*, *>) {
                // A default Gson turns the map back into a JSON tree and then reads that tree as
                // the typed model.
                val gson = GsonBuilder().create()
                gson.fromJson(gson.toJsonTree(paymentMethodScreening), PaymentMethodScreeningResponseModel::class.java)
            } else null
        } catch (exception: Exception) {
            // A conversion failure gives null instead of reaching the caller.
            null
        }

    override fun getPaymentMethodIdentifierValue(): String = parseStringValue(paymentMethodIdentifier)

    override fun getCreatedByNameValue(): String = parseStringValue(createdByName)

    override fun getUpdatedByNameValue(): String = parseStringValue(updatedByName)

    /**
     * Returned as stored, without parseStringValue, because the field is non-null and defaults to
     * empty.
     */
    override fun getCustomerPaymentAccountIdValue(): String = customerPaymentAccountId
}
