/*
 * Sends a save-scheduled-payment request to the schedule-payments endpoint and turns the outcome
 * into a single value posted on mutableResponse. Both request methods share one listener.
 * requestApi sends the constructor's parameter object unchanged. requestSaveSplitAutoPaymentApi
 * first converts a SaveSchedulePaymentRequestModel into a nested JSON body with a card or bank
 * block and a split block of roommate payments. A JSONObject reply goes to processResponse, which
 * picks a service-data model or falls back to the Int 200. Most JSON keys are read lazily from
 * string resources through the application instance, so that instance must exist before the first
 * body is built.
 */
package com.zaldevex.residentportal.repositories.autopaymentrepository

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.BiMonthly.BiMonthlyArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Save.SplitSaveAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Standard.StandardAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Read through ApplicationClass.instance on every access rather than cached, so the companion's
 * lazy keys use whatever instance exists when each is first read.
 */
private val application: ApplicationClass get() = ApplicationClass.instance

/**
 * One instance serves one request: the context, payload, action and output LiveData are fixed at
 * construction. mutableResponse receives mixed types (Int 200, NetworkErrorModel or one of three
 * response models), so observers must check the type of each value they get.
 */
class SaveScheduledPaymentsRepository(
    private val cContext: Context, private val cCustomParamObject: Any,
    private val cAction: String, private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Shared by both request methods, so split and plain saves report results the same way.
     * Results are delivered with postValue, which hands the value to the main thread; by
     * LiveData's rules, an earlier value can be replaced if a newer one is posted before delivery.
     */
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {

            // Posts the same Int 200 that processResponse uses for a body without service data, so
            // observers cannot tell an empty body from a plain success body.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            // Payloads that are not a JSONObject are ignored here, so nothing is posted for them
            // and an observer of mutableResponse gets no value for that reply.
            override fun onSuccess(response: Any) {
                if (response is JSONObject) {
                    processResponse(response)
                }
            }

            // Passes the error model through unchanged; this class does no retry or mapping of
            // errors.
            override fun onError(networkErrorModel: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorModel)
            }
        }

    /**
     * Sends cCustomParamObject as given, with no key mapping, to the same URL the split save uses;
     * the HttpVolleyRequest is constructed and not kept, and results arrive only through
     * networkResponseListener.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext, cCustomParamObject, cAction, networkResponseListener,
            NetworkApis.getSaveSchedulePaymentsApiUrl()
        )
    }

    /**
     * The body is built on the calling thread before the request object is created, so any
     * exception thrown while building escapes from this call before any request is constructed.
     */
    fun requestSaveSplitAutoPaymentApi() {
        HttpVolleyRequest(
            cContext, buildSplitAutoPaymentRequestObject(), cAction,
            networkResponseListener, NetworkApis.getSaveSchedulePaymentsApiUrl()
        )
    }


    /**
     * Constructing request params of Split AutoPayment in json form for request api.
     * It accepts default constructor parameters which has all autopayment information,
     * And further constructing parent object of two other json objects ( RoommatePayment and Split )
     * Returns JSON Object which further requested to server
     */
    private fun buildSplitAutoPaymentRequestObject(): JSONObject {
        // The cast sits outside the try, so a payload that is not a
        // SaveSchedulePaymentRequestModel throws ClassCastException to the caller instead of
        // reaching the catch below.
        val saveSchedulePaymentRequestModel: SaveSchedulePaymentRequestModel =
            cCustomParamObject as SaveSchedulePaymentRequestModel
        val customParamJsonObject = JSONObject()
        val cardInfoJsonObject = JSONObject()
        val bankInfoJsonObject = JSONObject()
        val splitJsonObject = JSONObject()
        // With org.json, put with a null value removes the key, so each nullable model field that
        // is null is left out of the body rather than sent as null.
        try {
            /*Checking if Schedule Id is Available need to add in parameters*/
            if (!TextUtils.isEmpty(saveSchedulePaymentRequestModel.id)) {
                // An id of "42" is sent as the number 42. A non-numeric id throws
                // NumberFormatException before any other key is added, so the returned object is
                // empty.
                customParamJsonObject.put(
                    PARAMS_ID,
                    saveSchedulePaymentRequestModel.id?.toInt()
                )
            }
            customParamJsonObject.put(
                PARAMS_AGREES_TO_TERMS,
                saveSchedulePaymentRequestModel.agreesToTerms
            )
            customParamJsonObject.put(
                PARAMS_TERMS_ACCEPTED_ON,
                saveSchedulePaymentRequestModel.termsAcceptedOn
            )
            customParamJsonObject.put(
                PARAMS_START_DATE,
                saveSchedulePaymentRequestModel.startDate
            )
            customParamJsonObject.put(
                PARAMS_AGREES_TO_FEES,
                saveSchedulePaymentRequestModel.agreesToFees
            )
            customParamJsonObject.put(
                PARAMS_CUSTOMER_ID,
                saveSchedulePaymentRequestModel.customerId
            )
            customParamJsonObject.put(
                PARAMS_LEASE_ID,
                saveSchedulePaymentRequestModel.leaseId
            )
            customParamJsonObject.put(
                PARAMS_NICKNAME,
                saveSchedulePaymentRequestModel.nickname
            )
            customParamJsonObject.put(
                PARAMS_STORE_AS_PAYMENT_ACCOUNT,
                saveSchedulePaymentRequestModel.storeAsPaymentAccount
            )
            customParamJsonObject.put(
                PARAMS_IS_PAY_BY_TEXT,
                saveSchedulePaymentRequestModel.isPayByText
            )
            customParamJsonObject.put(
                PARAMS_END_DATE,
                saveSchedulePaymentRequestModel.endDate
            )
            customParamJsonObject.put(
                PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                saveSchedulePaymentRequestModel.customerPaymentAccountId
            )
            customParamJsonObject.put(
                PARAMS_PAYMENT_TYPE_ID,
                saveSchedulePaymentRequestModel.paymentTypeId
            )
            customParamJsonObject.put(
                PARAMS_AGREES_TO_DUPLICATE,
                saveSchedulePaymentRequestModel.agreesToDuplicate
            )
            customParamJsonObject.put(PARAMS_LAST_USED, saveSchedulePaymentRequestModel.last_used)
            customParamJsonObject.put(PARAMS_TYPE, saveSchedulePaymentRequestModel.type)
            // The service data goes in as its Gson JSON-object form; when ar_service_data is null
            // the key is dropped, as with the other nullable fields.
            customParamJsonObject.put(
                PARAMS_AR_SERVICE_DATA,
                saveSchedulePaymentRequestModel.ar_service_data?.asJsonObject
            )
            customParamJsonObject.put(
                PARAMS_FORCE_3DS_SKIP,
                saveSchedulePaymentRequestModel.force_3ds_skip
            )

            /*Checking of CardInfo or BankInfo is not null at a time
            * Check Null save card information or bank information*/if (saveSchedulePaymentRequestModel.cardInfo != null) {
                // Card and bank blocks are exclusive: when cardInfo is set, bankInfo is ignored
                // even if it is also set. When both are null, neither a card key nor a bank key
                // appears in the body.
                cardInfoJsonObject.put(PARAMS_EXP_MONTH, saveSchedulePaymentRequestModel.cardInfo?.expMonth)
                cardInfoJsonObject.put(PARAMS_NAME_ON_CARD, saveSchedulePaymentRequestModel.cardInfo?.nameOnCard)
                cardInfoJsonObject.put(PARAMS_EXP_YEAR, saveSchedulePaymentRequestModel.cardInfo?.expYear)
                cardInfoJsonObject.put(PARAMS_MASKED_CARD_NUMBER, saveSchedulePaymentRequestModel.cardInfo?.maskedCardNumber)

                // The token goes in only when it is a valid string and customerPaymentAccountId
                // equals 0; with any other account id, the card block carries no token even if one
                // is present.
                if(saveSchedulePaymentRequestModel.cardInfo?.secure_token.isValidString()
                    && saveSchedulePaymentRequestModel.customerPaymentAccountId==0
                ){
                    cardInfoJsonObject.put(SECURE_REFERENCE_NUMBER, saveSchedulePaymentRequestModel.cardInfo?.secure_token)
                }

                //Postal Code is only added if the property is not international
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    cardInfoJsonObject.put(PARAMS_POSTAL_CODE, saveSchedulePaymentRequestModel.cardInfo?.postalCode)
                }

                customParamJsonObject.put(PARAMS_CARD_INFO, cardInfoJsonObject)
            } else if (saveSchedulePaymentRequestModel.bankInfo != null) {
                // The !! calls rely on the null check just above. accountTypeId is converted with
                // toInt, so a non-numeric value throws into the catch and the body is returned
                // without the bank block or the split block.
                bankInfoJsonObject.put(PARAMS_BANK_NAME, saveSchedulePaymentRequestModel.bankInfo!!.bankName)
                bankInfoJsonObject.put(PARAMS_ROUTING_NUMBER, saveSchedulePaymentRequestModel.bankInfo!!.routingNumber)
                bankInfoJsonObject.put(PARAMS_NAME_ON_ACCOUNT, saveSchedulePaymentRequestModel.bankInfo!!.nameOnAccount)
                bankInfoJsonObject.put(PARAMS_ACCOUNT_NUMBER_MASKED, saveSchedulePaymentRequestModel.bankInfo!!.accountNumberMasked)
                bankInfoJsonObject.put(PARAMS_ACCOUNT_TYPE_ID, saveSchedulePaymentRequestModel.bankInfo!!.accountTypeId?.toInt())

                //adding plaid account id
                saveSchedulePaymentRequestModel.bankInfo?.let {
                    //plaid account id
                    if (it.customerPlaidAccountIdStringValue.isNotEmpty()
                        && it.plaidAccountIdStringValue.isNotEmpty()
                    ) {
                        //if value is not empty then only adding it
                        //plaid account id
                        bankInfoJsonObject.put(
                            AuthCaptureRepository.ACCOUNT_PLAID_ID,
                            it.plaidAccountIdStringValue
                        )

                        //plaid customer id
                        bankInfoJsonObject.put(
                            AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                            it.customerPlaidAccountIdStringValue
                        )
                    }

                    // Adding plaid verification status
                    if (it.plaidVerificationStatusValue.isNotEmpty()
                    ) {
                        //if value is not empty then only adding it
                        //plaid verification status
                        bankInfoJsonObject.put(
                            PLAID_VERIFICATION_STATUS,
                            it.plaidVerificationStatusValue
                        )
                    }
                }
                customParamJsonObject.put(PARAMS_BANK_INFO, bankInfoJsonObject)
            }

            /*Preparing roommate list for the roommate payment object*/
            val jsonArray = JSONArray()
            // The !! requires both split and its roommatePayments list. If either is null, a
            // NullPointerException goes to the catch and the body is returned with card or bank
            // data but no split key. An empty list is allowed and yields an empty array.
            val roommatePayments: List<RoommatePayment> =
                saveSchedulePaymentRequestModel.split?.roommatePayments!!

            // Roommates are written in list order, one JSON object per entry.
            for (roommatePayment in roommatePayments) {
                /*Constructing RoommatePayment JSONObject*/
                val roommatePaymentJsonObject = JSONObject()
                // Only the exact strings "0", "0.0" and "0.00" are sent unformatted. Any other
                // amount is parsed and written with two decimals and a US decimal point, even on
                // devices whose locale uses commas. So "12.5" becomes "12.50", "1234.567" becomes
                // "1234.57", and "00" takes this branch and becomes "0.00". A null amount is
                // formatted as the text "null", and a non-numeric one throws into the catch.
                if (roommatePayment.paymentAmount == "0" || roommatePayment.paymentAmount == "0.0" || roommatePayment.paymentAmount == "0.00") {
                    roommatePaymentJsonObject.put(PARAMS_PAYMENT_AMOUNT, roommatePayment.paymentAmount.toString())
                } else {
                    roommatePaymentJsonObject.put(
                        PARAMS_PAYMENT_AMOUNT,
                        String.format(Locale.US, "%.2f", roommatePayment.paymentAmount?.toDouble())
                    )   //Format the amount 0000.00
                }
                roommatePaymentJsonObject.put(PARAMS_CUSTOMER_ID, roommatePayment.customerId)
                roommatePaymentJsonObject.put(PARAMS_PAYMENT_AMOUNT_RATE, roommatePayment.paymentAmountRate)
                roommatePaymentJsonObject.put(SCHEDULED_PAYMENT_TYPE_ID, roommatePayment.scheduledPaymentId)
                jsonArray.put(roommatePaymentJsonObject)
            }

            /*Constructing Split JSONObject*/
            splitJsonObject.put(PARAMS_PAYMENT_AMOUNT, saveSchedulePaymentRequestModel.split!!.paymentAmount)
            splitJsonObject.put(PARAMS_PAYMENT_AMOUNT_RATE, saveSchedulePaymentRequestModel.split!!.paymentAmountRate)
            splitJsonObject.put(PARAMS_JSON_ARRAY_KEY_ROOMMATE_PAYMENT, jsonArray)

            // The split block is attached only after the roommate loop finishes. Its top-level
            // amount and rate are put as stored, without the two-decimal formatting applied to
            // each roommate amount.
            customParamJsonObject.put(PARAMS_SPLIT_KEY, splitJsonObject)
            printLoge(this, "Json Object --> $customParamJsonObject")
        } catch (exception: Exception) {
            /*whatever was built before the failure is returned*/
        }
        return customParamJsonObject
    }

    /**
     * The parameter is typed Any, but only JSONObject and JSONArray are handled. The nested
     * standard object is checked first, then bimonthly, then split. The first one containing
     * ar_service_data wins, and Gson parses the whole response, not just that nested object. For
     * example, a body whose standard and split objects both carry ar_service_data yields only the
     * standard model.
     */
    private fun processResponse(response: Any) {
        if (response is JSONObject) {
            val responseJSonObject = response
            val mainStandardJSonObject = responseJSonObject.optJSONObject("standard")
            val bimonthlyJObject = responseJSonObject.optJSONObject(PARAMS_BIMONTHLY)
            val splitObject = responseJSonObject.optJSONObject("split")
            // has only tests whether the key is present, so an ar_service_data whose value is JSON
            // null still selects the branch.
            if (mainStandardJSonObject != null && mainStandardJSonObject.has("ar_service_data")) {
                // A new Gson instance is built in each branch, and nothing is kept between calls.
                val gson = GsonBuilder().create()
                val model =
                    gson.fromJson(
                        response.toString(),
                        StandardAutoPaymentArServiceDataResponseModel::class.java
                    )
                mutableResponse.postValue(model)
            } else if (bimonthlyJObject != null && bimonthlyJObject.has("ar_service_data")) {
                val gson = GsonBuilder().create()
                val model =
                    gson.fromJson(response.toString(), BiMonthlyArServiceDataResponseModel::class.java)
                mutableResponse.postValue(model)
            } else if (splitObject != null && splitObject.has("ar_service_data")) {
                val gson = GsonBuilder().create()
                val model =
                    gson.fromJson(
                        response.toString(),
                        SplitSaveAutoPaymentArServiceDataResponseModel::class.java
                    )
                mutableResponse.postValue(model)
            } else {
                // When none of the three blocks carries service data, the reply is treated as a
                // finished save: it is logged and the Int 200 is posted, the same value an empty
                // body produces.
                LogInstrumentation.e("ThreeDSChallengeHelper", "AutoPayment Final ID : $response")
                mutableResponse.postValue(200) //sending success code
            }
        } else if (response is JSONArray) {
            // The array's contents are not inspected; they are only logged below.
            mutableResponse.postValue(200)   // array is not parsed, only 200 code is sent
        }
        // Runs for both response types, after any value has been posted.
        printLogd(this, response.toString())
    }

    /**
     * Resource-backed keys are looked up once, on first access, through application and then
     * cached by lazy, which synchronizes initialization by default. ApplicationClass.instance must
     * therefore be available by the first read of any of them.
     */
    companion object {
        val PARAMS_ID by lazy {
            application.getString(R.string.params_id)
        }
        val PARAMS_MAX_PAYMENT_AMOUNT by lazy {
            application.getString(R.string.params_max_payment_amount)
        }
        val PARAMS_ESTIMATED_PAYMENT_AMOUNT by lazy {
            application.getString(R.string.params_estimated_payment_amount)
        }
        val PARAMS_IS_VARIABLE_AMOUNT by lazy {
            application.getString(R.string.params_is_variable_amount)
        }
        val PARAMS_AGREES_TO_TERMS by lazy {
            application.getString(R.string.params_agrees_to_terms)
        }
        val PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID by lazy {
            application.getString(R.string.params_customer_payment_account_id)
        }
        val PARAMS_PAYMENT_TYPE_ID by lazy {
            application.getString(R.string.params_payment_type_id)
        }
        val PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT by lazy {
            application.getString(R.string.params_autopayment_payment_amount)
        }
        val PARAMS_START_DATE by lazy {
            application.getString(R.string.params_start_date)
        }
        val PARAMS_END_DATE by lazy {
            application.getString(R.string.params_end_date)
        }
        val PARAMS_TERMS_ACCEPTED_ON by lazy {
            application.getString(R.string.params_terms_accepted_on)
        }
        val PARAMS_IS_PAY_BY_TEXT by lazy {
            application.getString(R.string.params_is_pay_by_text)
        }
        val PARAMS_AGREES_TO_FEES by lazy {
            application.getString(R.string.params_agrees_to_fees)
        }
        val PARAMS_AGREES_TO_DUPLICATE by lazy {
            application.getString(R.string.params_agrees_to_duplicate)
        }
        val PARAMS_MONTHLY_PAYMENT_METHOD by lazy {
            application.getString(R.string.params_monthly_payment_method)
        }
        val PARAMS_NAME_ON_CARD by lazy {
            application.getString(R.string.params_name_on_card)
        }
        val PARAMS_STANDARD by lazy {
            application.getString(R.string.params_standard)
        }
        val PARAMS_CHARGES_DUE by lazy {
            application.getString(R.string.params_charges_due)
        }
        val PARAMS_MASKED_CARD_NUMBER by lazy {
            application.getString(R.string.params_masked_card_number)
        }
        val PARAMS_EXP_MONTH by lazy {
            application.getString(R.string.params_exp_month)
        }
        val PARAMS_EXP_YEAR by lazy {
            application.getString(R.string.params_exp_year)
        }
        val PARAMS_POSTAL_CODE by lazy {
            application.getString(R.string.params_postal_code)
        }
        val PARAMS_NICKNAME by lazy {
            application.getString(R.string.params_nickname)
        }
        val PARAMS_CARD_INFO by lazy {
            application.getString(R.string.params_card_info)
        }
        val PARAMS_NAME_ON_ACCOUNT by lazy {
            application.getString(R.string.params_name_on_account)
        }
        val PARAMS_BANK_NAME by lazy {
            application.getString(R.string.params_bank_name)
        }
        val PARAMS_ROUTING_NUMBER by lazy {
            application.getString(R.string.params_routing_number)
        }
        val PARAMS_ACCOUNT_NUMBER by lazy {
            application.getString(R.string.params_account_number)
        }
        val PARAMS_ACCOUNT_TYPE_ID by lazy {
            application.getString(R.string.params_account_type_id)
        }
        val PARAMS_BANK_INFO by lazy {
            application.getString(R.string.params_bank_info)
        }
        val PARAMS_IS_DEBIT_CARD by lazy {
            application.getString(R.string.params_is_debit_card)
        }

        /**
         * Unlike the lazy keys, these are plain string literals and need no application instance.
         */
        val IS_EDIT_MONTHLY_PAYMENT = "is_edit_monthly_payment"
        val IS_EDIT_CHARGES_DUE_PAYMENT = "is_edit_charges_due_payment"

        val PARAMS_PAYMENT_AMOUNT by lazy {
            application.getString(R.string.params_payment_amount)
        }
        val PARAMS_PAYMENT_AMOUNT_RATE by lazy {
            application.getString(R.string.params_payment_amount_rate)
        }
        val PARAMS_JSON_ARRAY_KEY_ROOMMATE_PAYMENT by lazy {
            application.getString(R.string.params_json_array_key_roommate_payment)
        }
        val PARAMS_CUSTOMER_ID by lazy {
            application.getString(R.string.params_customer_id)
        }
        val PARAMS_STORE_AS_PAYMENT_ACCOUNT by lazy {
            application.getString(R.string.params_store_as_payment_account)
        }
        val PARAMS_LEASE_ID by lazy {
            application.getString(R.string.params_lease_id)
        }
        val PARAMS_SPLIT_KEY by lazy {
            application.getString(R.string.params_split_key)
        }

        val PARAMS_SECURE_TOKEN by lazy {
            application.getString(R.string.params_secure_token)
        }

        //params accountNumberMasked
        val PARAMS_ACCOUNT_NUMBER_MASKED by lazy {
            application.getString(R.string.params_account_number_masked)
        }

        val PARAMS_LAST_USED by lazy {
            application.getString(R.string.params_last_used)
        }
        val PARAMS_TYPE by lazy {
            application.getString(R.string.params_type)
        }
        val PARAMS_AR_SERVICE_DATA by lazy {
            application.getString(R.string.params_ar_service_data)
        }
        val PARAMS_FORCE_3DS_SKIP by lazy {
            application.getString(R.string.params_force_3ds_skip)
        }

        val SCHEDULED_PAYMENT_TYPE_ID by lazy {
            application.getString(R.string.scheduled_payment_type_id)
        }

        val KEY_PAYMENT_TYPE_LIST = "payment_type_list"
        val PARAMS_SAVE_TO_WALLET = "save_to_wallet"
        val PARAMS_FIRST_PAYMENT = "first_payment"
        val PARAMS_SECOND_PAYMENT = "second_payment"
        /**
         * processResponse uses this key to find the bimonthly reply block; KEY_BI_MONTHLY holds
         * the same text.
         */
        val PARAMS_BIMONTHLY = "bimonthly"
        val KEY_BI_MONTHLY = "bimonthly"
        val KEY_IS_EDIT_BI_MONTHLY_PAYMENT = "is_edit_bi_monthly_payment"
        val IS_EDIT_BI_MONTHLY_PAYMENT = "is_edit_bi_monthly_payment"
        val KEY_EDIT_FLOW_MODEL = "key_edit_flow_model"
        val KEY_EDIT_FLOW = "key_edit_flow"

        val PARAMS_SEPA_INFO = "sepa_info"
        val PARAMS_SEPA_IBAN =  "iban"
        val PARAMS_SEPA_BIC = "bic"
        val PARAMS_SEPA_DEBTOR_NAME = "debtor_name"
        val PARAMS_SEPA_DEBTOR_ADDDRESS = "debtor_adddress"
        val PARAMS_SEPA_CREDITOR_NAME = "creditor_name"
        val PARAMS_SEPA_CREDITOR_ADDRESS = "creditor_address"
        val PARAMS_SEPA_SIGNATURE_DATA = "signature_data"
        val PARAMS_SEPA_SIGNED_ON = "signed_on"

        /**
         * These read through application.resources rather than application.getString; for a plain
         * string resource, both return the same text.
         */
        val SECURE_REFERENCE_NUMBER by lazy {
            application.resources.getString(R.string.params_secure_reference_number)
        }
        val ACCOUNT_PLAID_ID by lazy {
            application.resources.getString(R.string.key_plaid_account_id)
        }
        val CUSTOMER_PLAID_ACCOUNT_ID by lazy {
            application.resources.getString(R.string.key_customer_plaid_account_id)
        }

        /**
         * The bank block takes its Plaid id keys from AuthCaptureRepository but takes its
         * verification-status key from here.
         */
        val PLAID_VERIFICATION_STATUS by lazy {
            application.resources.getString(R.string.key_plaid_verification_status)
        }
    }
}
