/*
 * Sends an approve-split request for a scheduled payment and reports the outcome through a
 * LiveData. requestApi builds a JSON body from the request model, then passes it, the action and a
 * listener to HttpVolleyRequest for the scheduled-payments approve-split endpoint. The listener
 * posts 200 for a successful empty body and the error model on failure. Any other body goes to
 * processResponse, which posts either an ar_service_data response model or a parsed
 * ApproveSplitSuccessModel. The request model is read only when requestApi runs, so it must be
 * fully filled before that call.
 */
package com.zaldevex.residentportal.repositories.autopaymentrepository

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Approve.SplitApproveAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitSuccessModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * mutableResponse carries values of different types (the Int 200, a NetworkErrorModel or a
 * response model), so observers have to check each value's type before using it.
 */
class ScheduledPaymentsApproveSplitRepository(
    private var cContext: Context,
    private var cCustomParamObject: ApproveSplitRequestModel,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The body is built at call time, so changes made to cCustomParamObject before this call are
     * included. No reference to the HttpVolleyRequest is kept here; outcomes arrive only through
     * networkResponseListener.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getScheduledPaymentsApproveSplit()
        )
    }

    /**
     * This property is set during construction, so it is already non-null when requestApi passes
     * it on, even though it is declared after that method.
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // LiveData.postValue delivers on the main thread, so these callbacks may run on any
            // thread.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // A non-empty body may be a JSONObject or a JSONArray; processResponse handles both.
            processResponse(it)
        }
    }

    /**
     * The common fields are written first. Then paymentTypeId picks between a bank_info object and
     * a card_info object, and only one of them is added to the body.
     */
    private fun buildRequest(): JSONObject {
        cCustomParamObject?.let {
            val requestJson = JSONObject()
            val cardJson = JSONObject()
            val bankJson = JSONObject()
            requestJson.put(
                PARAMS_AGREES_TO_TERMS,
                it.agreesToTerms
            )
            requestJson.put(
                PARAMS_AGREES_TO_DUPLICATE,
                it.agreesToDuplicate
            )
            requestJson.put(
                PARAMS_PAYMENT_TYPE_ID,
                it.paymentTypeId
            )
            requestJson.put(
                PARAMS_STORE_AS_PAYMENT_ACCOUNT,
                it.storeAsPaymentAccount
            )
            requestJson.put(
                PARAMS_SCHEDULED_PAYMENT_TYPE_ID,
                it.scheduledPaymentId
            )
            requestJson.put(PARAMS_AGREES_TO_FEES, it.agreesToFees)
            // With Android's JSONObject, putting a null value removes the key. So a null
            // ar_service_data, like any null bank or card field below, is left out of the body
            // instead of being sent as null.
            requestJson.put(
                PARAMS_AR_SERVICE_DATA,
                it.ar_service_data?.asJsonObject
            )
            requestJson.put(
                PARAMS_FORCE_3DS_SKIP,
                it.force_3ds_skip
            )

            // Payment type 4 sends bank account details, any other type sends card details
            if (it.paymentTypeId.toInt() == 4) {
                bankJson.put(PARAMS_NAME_ON_ACCOUNT,
                    it.bankInfo?.nameOnAccount
                )
                bankJson.put(PARAMS_BANK_NAME,
                    it.bankInfo?.bankName
                )
                bankJson.put(
                    PARAMS_ROUTING_NUMBER,
                    it.bankInfo?.routingNumber
                )
                bankJson.put(
                    PARAMS_ACCOUNT_NUMBER,
                    it.bankInfo?.accountNumberMasked
                )
                bankJson.put(PARAMS_ACCOUNT_TYPE_ID,
                    it.bankInfo?.accountTypeId
                )
                bankJson.put(PARAMS_NICKNAME,
                    it.bankInfo?.nickname ?: null
                )

                // The two Plaid ids are added only when both are non-empty. For example, a
                // customer id "abc" with an empty Plaid account id adds neither key. The
                // verification status is checked on its own.
                it.bankInfo?.let { bankInfo ->
                    if (bankInfo.customerPlaidAccountIdStringValue.isNotEmpty() && bankInfo.plaidAccountIdStringValue.isNotEmpty()) {
                            // These two keys come from AuthCaptureRepository's constants, while
                            // the status key below comes from this class's companion.
                            bankJson.put(AuthCaptureRepository.ACCOUNT_PLAID_ID,
                                bankInfo.plaidAccountIdStringValue
                            )
                            bankJson.put(AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                                bankInfo.customerPlaidAccountIdStringValue
                            )
                    }
                    if (bankInfo.plaidVerificationStatusValue.isNotEmpty()) {
                        bankJson.put(PLAID_VERIFICATION_STATUS,
                            bankInfo.plaidVerificationStatusValue
                        )
                    }
                }

                requestJson.put(PARAMS_BANK_INFO, bankJson)

                // TextUtils.isEmpty treats null and "" alike. A stored account id is sent twice,
                // under customer_payment_account_id and under id, while the bank details above are
                // still included.
                if (!TextUtils.isEmpty(it.customerPaymentAccountId)) {
                    requestJson.put(
                        PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                        it.customerPaymentAccountId
                    )
                    requestJson.put(
                        PARAMS_ID,
                        it.customerPaymentAccountId
                    )
                }
            } else {
                // For cards, a stored account id takes the place of the secure token. The token is
                // read from cardInfo only when no account id is present.
                if (!TextUtils.isEmpty(it.customerPaymentAccountId)) {
                    requestJson.put(
                        PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                        it.customerPaymentAccountId
                    )
                    requestJson.put(
                        PARAMS_ID,
                        it.customerPaymentAccountId
                    )
                } else {
                    cardJson.put(PARAMS_SECURE_TOKEN,
                        it.cardInfo?.secure_token
                    )
                }

                // These descriptive card fields are added whichever way the card is identified,
                // and null values are dropped.
                cardJson.put(PARAMS_NAME_ON_CARD, it.cardInfo?.nameOnCard)
                cardJson.put(PARAMS_EXP_MONTH, it.cardInfo?.expMonth)
                cardJson.put(PARAMS_EXP_YEAR, it.cardInfo?.expYear)
                cardJson.put(PARAMS_POSTAL_CODE, it.cardInfo?.postalCode)
                cardJson.put(PARAMS_IS_DEBIT_CARD, it.cardInfo?.isDebitCard)
                cardJson.put(PARAMS_MASKED_CARD_NUMBER,
                    it.cardInfo?.maskedCardNumber
                )
                // For cards, the nickname goes at the top level of the body, whereas for banks it
                // goes inside bank_info.
                requestJson.put(PARAMS_NICKNAME,
                    it.cardInfo?.nickname ?: null
                )

                requestJson.put(PARAMS_CARD_INFO, cardJson)
            }
            printLoge(this, "Json Object (Approve Split Req) --> $requestJson")
            return requestJson
        }
        return CommonUtilityHelper.convertRequestModelToJson(cCustomParamObject)
    }

    /**
     * These are the JSON key names used by buildRequest. Each one is created on first access
     * through lazy.
     */
    companion object {
        val PARAMS_AGREES_TO_TERMS by lazy { "agrees_to_terms" }
        val PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID by lazy { "customer_payment_account_id"  }
        val PARAMS_PAYMENT_TYPE_ID by lazy { "payment_type_id"}
        val PARAMS_AGREES_TO_FEES by lazy { "agrees_to_fees"}
        val PARAMS_AGREES_TO_DUPLICATE by lazy { "agrees_to_duplicate"}
        val PARAMS_NAME_ON_CARD by lazy { "name_on_card"}
        val PARAMS_EXP_MONTH by lazy { "exp_month"}
        val PARAMS_EXP_YEAR by lazy { "exp_year"}
        val PARAMS_POSTAL_CODE by lazy { "postal_code"}
        val PARAMS_NICKNAME by lazy { "nickname"}
        val PARAMS_CARD_INFO by lazy { "card_info"}
        val PARAMS_NAME_ON_ACCOUNT by lazy { "name_on_account"}
        val PARAMS_BANK_NAME by lazy { "bank_name"}
        val PARAMS_ROUTING_NUMBER by lazy { "routing_number"}
        val PARAMS_ACCOUNT_NUMBER by lazy { "account_number"}
        val PARAMS_ACCOUNT_TYPE_ID by lazy { "account_type_id"}
        val PARAMS_BANK_INFO by lazy { "bank_info"}
        val PARAMS_STORE_AS_PAYMENT_ACCOUNT by lazy { "store_as_payment_account"}
        val PARAMS_SECURE_TOKEN by lazy { "secure_token"}
        val PARAMS_SCHEDULED_PAYMENT_TYPE_ID by lazy { "scheduled_payment_id"}
        val PARAMS_MASKED_CARD_NUMBER by lazy { "masked_card_number"}
        val PARAMS_ID by lazy { "id"}
        val PARAMS_LAST_USED by lazy { "last_used"}
        val PARAMS_IS_DEBIT_CARD by lazy { "is_debit_card"}
        val ACCOUNT_PLAID_ID by lazy { "account_id" }
        val CUSTOMER_PLAID_ACCOUNT_ID by lazy { "customer_plaid_account_id" }
        val PLAID_VERIFICATION_STATUS by lazy { "plaid_verification_status" }
        val PARAMS_AR_SERVICE_DATA by lazy { "ar_service_data" }
        val PARAMS_FORCE_3DS_SKIP by lazy { "force_3ds_skip" }
    }

    /**
     * JSONObject bodies are split on whether result contains ar_service_data. For example,
     * {"result":{"ar_service_data":{…}}} is parsed as a whole into
     * SplitApproveAutoPaymentArServiceDataResponseModel, while {"result":{"id":5}} or a body with
     * no result goes to the ApproveSplitSuccessModel path.
     */
    private fun processResponse(jsonResponse: Any) {
        if (jsonResponse is JSONObject) {
            val responseResult = jsonResponse.optJSONObject("result")
            if (responseResult != null && responseResult.has("ar_service_data")) {
                // The whole response is deserialized, not only the result object, so the model
                // must mirror the top-level structure.
                val authenticationSuccessModel = GsonBuilder().create().fromJson(
                    jsonResponse.toString(),
                    SplitApproveAutoPaymentArServiceDataResponseModel::class.java
                )
                mutableResponse.postValue(authenticationSuccessModel)
            } else {
                Log.e(
                    "ThreeDSChallengeHelper",
                    "AutoPayment Final ID (Split Approve) : $jsonResponse"
                )
                val resultDataString: String = javaClass.simpleName
                // The base-class helper receives this class's simple name, the context and the
                // LiveData, and is responsible for posting the parsed ApproveSplitSuccessModel.
                parseResponseOfJsonObjectAndSendDataBackToView(
                    ApproveSplitSuccessModel::class.java,
                    resultDataString, jsonResponse, cContext, mutableResponse
                )
            }
        } else if (jsonResponse is JSONArray) {
            // A JSONArray body is reported the same way as an empty successful body, with 200.
            // Bodies of any other type post nothing.
            mutableResponse.postValue(200)
        }
        // Logging runs after dispatch for every body type, including the ones that posted nothing.
        printLogd(this, jsonResponse.toString())
    }
}
