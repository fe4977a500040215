/*
 * Carries one make-a-payment exchange in both directions, with @SerializedName fields matching the
 * JSON body and reply and unannotated fields holding local values such as the amount, charity id
 * and 3DS service data. Getters ending in Value turn nullable fields into non-null results through
 * parseStringValue or parseIntValue, and four of them fulfil the CashAppPayModel contract. Two
 * getters rebuild typed objects by sending loosely typed or stored data through a new Gson JSON
 * tree.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import java.io.Serializable

class MakeAPaymentRequestAndResponseModel : Serializable, CashAppPayModel {


    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("agrees_to_terms")
    var agreesToTerms: Boolean? = false

    @Expose
    @SerializedName("agrees_to_cap_terms")
    var agreesToCapTerms: Boolean? = false

    @Expose
    @SerializedName("agrees_to_fees")
    var agreesToFees: Boolean? = false

    @Expose
    @SerializedName("terms_accepted_on")
    var termsAcceptedOn: String? = ""

    var invoiceId: Int? = null

    @Expose
    @SerializedName("agrees_to_duplicate")
    var agreesToDuplicate: Boolean? = false

    @Expose
    @SerializedName("promise_to_pay")
    var promiseToPay: Boolean? = false

    @Expose
    @SerializedName("payment_type_id")
    var paymentTypeId: String? = ""

    @Expose
    @SerializedName("payment_memo")
    var paymentMemo: String? = ""

    @Expose
    @SerializedName("save_to_wallet")
    var saveToWallet: Boolean? = false

    @Expose
    @SerializedName("nickname")
    var nickname: String? = ""

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = ""

    @Expose
    @SerializedName("cvv_code")
    var cvvCode: String? = ""

    @Expose
    @SerializedName("payment_amounts")
    var paymentAmounts: ArrayList<PaymentAmountModel?>? = null

    @Expose
    @SerializedName("card_info")
    var cardInfo: CardInfo? = null

    @Expose
    @SerializedName("bank_info")
    var bankInfo: BankInfo? = null

    @Expose
    @SerializedName("sepa_info")
    var sepaInfo: SepaInfo? = null

    @Expose
    @SerializedName("donation_amount")
    var donationAmount: String? = ""

    @Expose
    @SerializedName("card_type_id")
    var cardTypeId: Int? = null

    /**
     * Typed as Any, so Gson stores a JSON object here as a LinkedTreeMap (a JSON string as String,
     * a number as Double), and paymentMethodScreeningRequestModel converts only the map case.
     */
    @Expose
    @SerializedName("payment_method_screening")
    var paymentMethodScreening: Any? = null

    @Expose
    @SerializedName("reward_points_payment_case")
    var rewardPointsPaymentCase: Int? = 0

    /**
     * Defaults to true, unlike the other flags above, which start false.
     */
    @Expose
    @SerializedName("force_3ds_skip")
    var force3DSSkip: Boolean? = true

    @Expose
    @SerializedName("reward_points_params")
    var rewardPointsParams: RewardPointsParams? = null

    var paymentAmount: String? = ""

    var charityId: String? = ""

    var createdByName: String? = ""

    var updatedByName: String? = ""

    /**
     * Defaults to true, while saveToWallet and the agreement flags default to false.
     */
    var isPaymentMethodRequiredToStore: Boolean? = true

    var customerPaymentAccountId: String? = ""

    var paymentMethodIdentifier: String? = null

    var arServiceData: ArServiceData? = null

    /******* LOCAL VALUES *****/
     val charityIdStringValue: String
        get() = charityId.parseStringValue()

    val invoiceIdValue: Int?
        get() = invoiceId

    /**
     * Builds a typed screening model on each read and never writes back to paymentMethodScreening.
     */
    val paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel?
        get(){
            return try {
                // Only a JSON object arrives as LinkedTreeMap: a screening value parsed as a
                // String or Double, or a null one, returns null here.
                if (paymentMethodScreening is LinkedTreeMap<*, *>) {
                    // A plain GsonBuilder ignores @Expose, so every matching field of
                    // PaymentMethodScreeningResponseModel is filled from the tree.
                    val gSon = GsonBuilder().create()
                    GsonInstrumentation.fromJson(gSon, gSon.toJsonTree(paymentMethodScreening), PaymentMethodScreeningResponseModel::class.java)
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                println(Unit)
                // A conversion failure is printed and gives null, the same result as a missing or
                // non-object value.
                null
            }
        }

    /**
     * Non-null Int form of rewardPointsPaymentCase, computed through parseIntValue.
     */
    val rewardPointsPaymentCase_2: Int
    get() = rewardPointsPaymentCase.parseIntValue()

    /**
     * These four overrides fulfil CashAppPayModel by exposing the local nullable fields as
     * non-null Strings through parseStringValue.
     */
    override fun getPaymentMethodIdentifierValue(): String = paymentMethodIdentifier.parseStringValue()

    override fun getCreatedByNameValue(): String = createdByName.parseStringValue()

    override fun getUpdatedByNameValue(): String = updatedByName.parseStringValue()

    override fun getCustomerPaymentAccountIdValue(): String = customerPaymentAccountId.parseStringValue()

    /**
     * Serializes rewardPointsParams to a JSON tree and parses it back, so the caller gets a newly
     * built RewardPointsParams, not the stored reference, and any exception gives null.
     */
    val rewardPointsParamsModel: RewardPointsParams?
        get(){
            return try {
                val gSon = GsonBuilder().create()
                GsonInstrumentation.fromJson(gSon, gSon.toJsonTree(rewardPointsParams), RewardPointsParams::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                println(Unit)
                null
            }
        }


    /**
     * Non-null String form of the unannotated paymentAmount.
     */
    val paymentAmountValue: String
        get() = paymentAmount.parseStringValue()

    /**
     * Passes cardTypeId through unchanged, so the result can still be null.
     */
    val cardTypeIdValue: Int?
        get() = cardTypeId
}
