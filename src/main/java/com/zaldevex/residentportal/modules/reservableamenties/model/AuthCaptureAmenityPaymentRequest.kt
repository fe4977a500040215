/*
 * Holds the payment submission for an amenity reservation: the @SerializedName fields fix the JSON
 * keys for the amenity, start and end times, amounts, consent flags and bank, card or SEPA
 * details. Fees and the fee label are plain fields turned into display values, with a fallback
 * label from string resources. A loosely typed screening value, left as a Gson map after parsing,
 * is turned into PaymentMethodScreeningResponseModel on each read. The class also meets
 * CashAppPayModel through override accessors for the method identifier, creator, updater and
 * account id.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import java.io.Serializable

class AuthCaptureAmenityPaymentRequest : Serializable, CashAppPayModel {
    @Expose
    @SerializedName("amenity_id")
    var amenityId: String = ""

    @Expose
    @SerializedName("start_datetime")
    var startDatetime: String = ""

    @Expose
    @SerializedName("end_datetime")
    var endDatetime: String = ""

    @Expose
    @SerializedName("payment_amounts")
    var paymentAmounts: List<PaymentAmountModel> = listOf()

    @Expose @SerializedName("agrees_to_fees")
    var agreesToFees: Boolean = false

    @Expose @SerializedName("agrees_to_cap_terms")
    var agreesToCapTerms: Boolean = false

    @Expose @SerializedName("agrees_to_terms")
    var agreesToTerms: Boolean = false

    @Expose @SerializedName("bank_info")
    var bankInfo: BankInfo? = null

    @Expose @SerializedName("card_info")
    var cardInfo: CardInfo? = null

    @Expose @SerializedName("sepa_info")
    var sepaInfo: SepaInfo? = null

    @Expose @SerializedName("customer_payment_account_id")
    var customerPaymentAccountId: String = ""

    @Expose @SerializedName("cvv_code")
    var cvvCode: String = ""

    @Expose @SerializedName("payment_type__id")
    var paymentTypeId: String = ""

    @Expose @SerializedName("card_type__id")
    var cardTypeId: Int? = null

    @Expose @SerializedName("payment_memo")
    var paymentMemo: String = ""

    @Expose @SerializedName("terms_accepted_on")
    var termsAcceptedOn: String = ""

    @Expose @SerializedName("promise_to_pay")
    var promiseToPay: Boolean = false

    @Expose @SerializedName("should_send_text_message")
    var shouldSendTextMessage: Boolean = false

    @Expose @SerializedName("should_send_push_notifications")
    var shouldSendPushNotifications: Boolean = false

    @Expose @SerializedName("agrees_to_duplicate")
    var agreesToDuplicate: Boolean = false

    var fees: String = ""
    var feeLabel: String = ""
    var paymentMethodIdentifier: String? = null
    var isPaymentMethodRequiredToStore: Boolean = true

    /**
     * Yields fees unchanged when isValidString accepts it, otherwise an empty string.
     */
    val feeValue
        get() = fees.takeIf { isValidString(it) } ?: ""
    /**
     * JvmName gives this getter a JVM name that differs from the getFeeLabelValue() function
     * below, so both can be declared together.
     */
    @get:JvmName("feeLabelValue") val feeLabelValue get() = getFeeLabelValue()
    fun getFeeLabelValue() = if (isValidString(this.feeLabel)) {
        // Strips a trailing dash and any spaces around it, so "Convenience Fee - " becomes
        // "Convenience Fee", while a dash in the middle of the label is kept.
        this.feeLabel.replace("""\s*-\s*$""".toRegex(), "")
    } else {
        // Falls back to the lblFees string resource when feeLabel is not accepted by
        // isValidString.
        getString(R.string.lblFees)
    }

    override fun getPaymentMethodIdentifierValue(): String = parseStringValue(paymentMethodIdentifier)

    // region #RequestModel
    var paymentMethodScreening: Any? = null
    // endregion

    val cardTypeIdValue: Int? @JvmName("cardTypeIdValue") get() = cardTypeId
    /**
     * Returns the same value as cardTypeIdValue, whose getter is renamed so the two can coexist.
     */
    fun getCardTypeIdValue(): Int? {
        return cardTypeId
    }

    // Converts a raw map parsed by Gson into the screening model; null if not a map or on failure
    val paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel?
        get() =
        try {
            // Gson parses a JSON object held in an Any-typed field as a LinkedTreeMap, so this
            // check catches the parsed case.
            if (paymentMethodScreening is LinkedTreeMap<*, *>) {
                val gson = GsonBuilder().create()
                // Turning the map into a JSON tree lets Gson bind its keys onto the typed model's
                // fields without going through a string.
                val modalTree = gson.toJsonTree(paymentMethodScreening)

                gson.fromJson(
                    modalTree,
                    PaymentMethodScreeningResponseModel::class.java
                )
            } else null
        } catch (exception: Exception) {
            println(exception.printStackTrace())
            null
        }

    var createdByName: String? = ""

    override fun getCreatedByNameValue(): String = parseStringValue(createdByName)
    var updatedByName: String? = ""

    override fun getUpdatedByNameValue(): String = parseStringValue(updatedByName)

    override fun getCustomerPaymentAccountIdValue(): String {
        return customerPaymentAccountId
    }
}
