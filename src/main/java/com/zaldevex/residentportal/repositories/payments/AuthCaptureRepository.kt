/*
 * Builds one payment submission request, sends it, and publishes the outcome. A caller constructs
 * AuthCaptureRepository with a context, a filled MakeAPaymentRequestAndResponseModel, an action
 * string and a MutableLiveData, then calls requestApi. buildRequest assembles a JSONObject body,
 * choosing fields and nested objects from paymentTypeId and from whichever bank, card or SEPA
 * details are present, and getPaymentApiEndpoint picks the URL. HttpVolleyRequest reports back
 * through networkResponseListener. Every outcome, whether the integer 200, a NetworkErrorModel or
 * a parsed response model, is posted to the same LiveData, so observers must check the type of
 * each posted value.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ARServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.cashpay.CashAppPayRequestHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The request model is read-only input for both body and endpoint selection. cAction is passed
 * through unchanged to HttpVolleyRequest. mutableResponse is the single output channel shared by
 * all three listener callbacks.
 */
class AuthCaptureRepository(
    private val cContext: Context,
    private val cCustomParamObject: MakeAPaymentRequestAndResponseModel,
    private val cAction: String, private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    /**
     * Calls buildRequest and getPaymentApiEndpoint and passes both to HttpVolleyRequest. The
     * result does not come back from this method; it arrives later through networkResponseListener
     * and is posted to mutableResponse. Each call builds a fresh body from the current state of
     * cCustomParamObject.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            getPaymentApiEndpoint()
        )
    }

    /**
     * This is a property initialised when the object is constructed, so it already exists when
     * requestApi runs, even though it is declared below it. postValue can be called from any
     * thread and LiveData delivers the value on the main thread.
     */
    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A successful call with no body posts the plain Int 200 rather than a model, so
            // observers can tell it apart from a parsed response.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            // Failures are posted as the NetworkErrorModel itself, on the same LiveData as
            // successes.
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // A successful body is parsed by processResponse, which posts either a parsed model
            // or, if the JSON cannot be read, an error through the base class.
            processResponse(it)
        }
    }

    /**
     * Get the API endpoint based on the payment type
     *
     * @return API endpoint
     */
    private fun getPaymentApiEndpoint(): String {
        // Example: paymentTypeId "22" with invoiceIdValue set resolves to
        // getStripeInvoicePaymentApi. "20" without an invoice id resolves to getStripePaymentApi.
        // Any other value, including null, falls through to getAuthCaptureApi. The comparison is
        // on strings, so "20.0" or " 20" would not match.
        return if (cCustomParamObject.paymentTypeId == "20" || cCustomParamObject.paymentTypeId == "22") {
            // This is the same invoice check buildRequest uses to decide whether to add
            // invoice_id, so the body and the endpoint stay consistent.
            val isInvoicePayment = isNotNull(cCustomParamObject.invoiceIdValue)
            if (isInvoicePayment) {
                NetworkApis.getStripeInvoicePaymentApi()
            } else {
                NetworkApis.getStripePaymentApi()
            }
        } else {
            NetworkApis.getAuthCaptureApi()
        }
    }

    private fun buildRequest(): JSONObject = cCustomParamObject?.let { request ->
        val jsonObjectRequestParameter = JSONObject()
        val paymentArray = JSONArray()
        val cardInfoObject = JSONObject()
        // bankObject is shared by the "20"/"22" block and the bank branches of the else-if chain.
        // When more than one of them runs, the last writer decides what bank_info holds.
        val bankObject = JSONObject()
        val sepaObject = JSONObject()
        val nmiSettlementObject = JSONObject()

        // With org.json, putting a null Object value removes the key, so any optional field that
        // is null here is left out of the body instead of being sent as null.
        jsonObjectRequestParameter.put(PARAMS_AGREES_TO_TERMS, request.agreesToTerms)
        // The elvis default makes agrees_to_capture_payment always present, as false, instead of
        // being dropped when the model value is null.
        jsonObjectRequestParameter.put(PARAMS_AGREES_TO_CAP_TERMS, request.agreesToCapTerms ?: false)
        jsonObjectRequestParameter.put(PARAMS_AGREES_TO_FEES, request.agreesToFees)
        jsonObjectRequestParameter.put(PARAMS_TERMS_ACCEPTED_ON, request.termsAcceptedOn)
        jsonObjectRequestParameter.put(PARAMS_AGREES_TO_DUPLICATE, request.agreesToDuplicate)
        jsonObjectRequestParameter.put(PARAMS_PROMISE_TO_PAY, request.promiseToPay)
        jsonObjectRequestParameter.put(PARAMS_PAYMENT_TYPE_ID, request.paymentTypeId)
        jsonObjectRequestParameter.put(PARAMS_CARD_TYPE_ID, request.cardTypeIdValue)
        jsonObjectRequestParameter.put(PARAMS_PAYMENT_MEMO, request.paymentMemo)
        jsonObjectRequestParameter.put(PARAMS_SAVE_TO_WALLET, request.saveToWallet)
        jsonObjectRequestParameter.put(PARAMS_NICKNAME, request.nickname)
        jsonObjectRequestParameter.put(PARAMS_CVV_CODE, request.cvvCode)
        jsonObjectRequestParameter.put(PARAM_DONATION, request.donationAmount)
        jsonObjectRequestParameter.put(PARAM_FORCE_3DS_SKIP, request.force3DSSkip)
        jsonObjectRequestParameter.put(CHARITY_ID, request.charityIdStringValue)

        // invoice_id is added only when an invoice id exists, mirroring the endpoint choice in
        // getPaymentApiEndpoint.
        if (isNotNull(request.invoiceIdValue)) {
            jsonObjectRequestParameter.put(PARAMS_INVOICE_ID, request.invoiceIdValue)
        }
        // Send parameter unitNumber only if it is neither null nor empty.
        if (!request.unitNumber.isNullOrEmpty()) {
            jsonObjectRequestParameter.put(PARAMS_UNIT_NUMBER, request.unitNumber)
        }
        // Each entry becomes an object with amount, merchant_account_id and convenience_fee. A
        // null entry yields an empty object, because each safe-call put receives null and org.json
        // drops those keys. payment_amounts is attached only when the list has at least one
        // element.
        if (request.paymentAmounts != null && request.paymentAmounts!!.size > 0) {
            for (i in 0 until request.paymentAmounts!!.size) {
                val paymentAmountJsonObject = JSONObject()
                paymentAmountJsonObject.put(PARAMS_AMOUNT, request.paymentAmounts!![i]?.amount)
                paymentAmountJsonObject.put(PARAMS_MERCHANT_ACCOUNT_ID, request.paymentAmounts!![i]?.merchantAccountId)
                paymentAmountJsonObject.put(PARAMS_CONVENIENCE_FEE, request.paymentAmounts!![i]?.convenience_fee)

                paymentArray.put(paymentAmountJsonObject)
            }

            jsonObjectRequestParameter.put(PARAMS_PAYMENT_AMOUNTS, paymentArray)
        }

        // While the flag is on, paymentCase is always sent. The nested rewardspoint object is
        // added only when reward params exist and the case differs from DEFAULT_SELECTED_PAYMENT.
        if (FeatureFlagHelper.isRewardPointsPaymentEnabled()) {
            jsonObjectRequestParameter.put(REWARD_POINTS_PAYMENT_CASE, cCustomParamObject.rewardPointsPaymentCase)

            if (cCustomParamObject.rewardPointsParams != null && cCustomParamObject.rewardPointsPaymentCase != AppConstants.HomebodyRewardPointsCase.DEFAULT_SELECTED_PAYMENT.value)
                setHomebodyRewardsPointsDataToRequest(jsonObjectRequestParameter)
        }

        /**
         * stripe payment
         */
        if (cCustomParamObject.paymentTypeId == "20"
            || cCustomParamObject.paymentTypeId == "22"
        ) {
            // This block for types "20" and "22" is a separate if, not part of the else-if chain
            // below, so a request of these types can also pick up card or SEPA data if those
            // fields are set.
            jsonObjectRequestParameter.put(PARAMS_PAYMENT_AMOUNT, request.paymentAmountValue)
            // isValidString gates both customer_payment_account_id and id on a usable
            // saved-account id; otherwise neither key is written here.
            if (isValidString(request.customerPaymentAccountId)) {
                jsonObjectRequestParameter.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, request.customerPaymentAccountId)
                jsonObjectRequestParameter.put(PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
            }
            // bank_info is attached only when bankInfo is non-null. Its nickname comes from the
            // top-level model and defaults to an empty string, so the key is never dropped.
            request.bankInfo?.let { bankInfo ->
                bankObject.put(PARAMS_NAME_ON_ACCOUNT, bankInfo.nameOnAccount)
                bankObject.put(PARAMS_ROUTING_NUMBER, bankInfo.routingNumber)
                bankObject.put(PARAMS_ACCOUNT_NUMBER, bankInfo.accountNumberMasked)
                bankObject.put(PARAMS_ACCOUNT_TYPE_ID, bankInfo.accountTypeId)
                bankObject.put(PARAMS_NICKNAME, cCustomParamObject.nickname ?: "")
                jsonObjectRequestParameter.put(PARAMS_BANK_INFO, bankObject)
            }
        }

        // The four branches from here are mutually exclusive and are tried in order: type 14, type
        // 4 with bank details, then card details, then SEPA details. paymentTypeId must parse as
        // an integer for these comparisons, because toInt throws NumberFormatException otherwise.
        if (cCustomParamObject != null && cCustomParamObject.paymentTypeId != null && cCustomParamObject.paymentTypeId?.toInt() == 14) {
            if (cCustomParamObject != null && cCustomParamObject.bankInfo != null) {
                bankObject.put(PARAMS_NAME_ON_ACCOUNT, if (cCustomParamObject.bankInfo != null) cCustomParamObject.bankInfo?.nameOnAccount else null)
                bankObject.put(PARAMS_ROUTING_NUMBER, if (cCustomParamObject.bankInfo != null) cCustomParamObject.bankInfo?.routingNumber else null)
                bankObject.put(PARAMS_ACCOUNT_NUMBER, if (cCustomParamObject.bankInfo != null) cCustomParamObject.bankInfo?.accountNumberMasked else null)
                bankObject.put(PARAMS_ACCOUNT_TYPE_ID, if (cCustomParamObject.bankInfo != null) cCustomParamObject.bankInfo?.accountTypeId else null)
                bankObject.put(PARAMS_NICKNAME, if (cCustomParamObject != null) (if (cCustomParamObject.nickname != null) cCustomParamObject.nickname else "")  else "")
                jsonObjectRequestParameter.put(PARAMS_BANK_INFO, bankObject)

                if (isValidString(cCustomParamObject.customerPaymentAccountId)) {
                    jsonObjectRequestParameter.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cCustomParamObject.customerPaymentAccountId)
                    jsonObjectRequestParameter.put(PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
                }
            }
            // For type 14, screening data is attached whether or not bankInfo was present.
            setOFACScreeningDataToRequest(jsonObjectRequestParameter)
        } else if (request.paymentTypeId?.toInt() == 4 && request.bankInfo != null) {
            bankObject.put(
                PARAMS_NAME_ON_ACCOUNT, request.bankInfo!!
                    .nameOnAccount
            )
            bankObject.put(PARAMS_BANK_NAME, request.bankInfo!!.bankName)
            bankObject.put(PARAMS_ROUTING_NUMBER, request.bankInfo!!.routingNumber)
            bankObject.put(
                PARAMS_ACCOUNT_NUMBER, request.bankInfo!!
                    .accountNumberMasked
            )
            bankObject.put(PARAMS_ACCOUNT_TYPE_ID, request.bankInfo!!.accountTypeId)
            bankObject.put(
                PARAMS_NICKNAME,
                request.bankInfo!!.nickname
            )

            // Both Plaid ids are sent together or not at all. The verification status is added
            // independently, whenever it is a valid string.
            request.bankInfo?.let { bank ->
                if (isValidString(bank.customerPlaidAccountIdStringValue) && isValidString(bank.plaidAccountIdStringValue)) {
                    bankObject.put(
                        ACCOUNT_PLAID_ID,
                        bank.plaidAccountIdStringValue
                    )
                    bankObject.put(
                        CUSTOMER_PLAID_ACCOUNT_ID,
                        bank.customerPlaidAccountIdStringValue
                    )
                }

                if(isValidString(bank.plaidVerificationStatusValue)) {
                    bankObject.put(
                        PLAID_VERIFICATION_STATUS,
                        bank.plaidVerificationStatusValue
                    )
                }
            }
            jsonObjectRequestParameter.put(PARAMS_BANK_INFO, bankObject)

            // TextUtils.isEmpty is true for both null and "", so a saved account id is sent only
            // when it has content.
            if (!TextUtils.isEmpty(request.customerPaymentAccountId)) {
                jsonObjectRequestParameter.put(
                    PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, request.customerPaymentAccountId
                )
                jsonObjectRequestParameter.put(
                    PARAMS_ID, cCustomParamObject.customerPaymentAccountId
                )
            }
            setOFACScreeningDataToRequest(jsonObjectRequestParameter)
        } else if (request.cardInfo != null) {
            // A saved card is identified by customer_payment_account_id and id. A new card instead
            // sends its secure token inside card_info, with id set to 0.
            if (!TextUtils.isEmpty(request.customerPaymentAccountId)) {
                jsonObjectRequestParameter.put(
                    PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, request.customerPaymentAccountId
                )
                jsonObjectRequestParameter.put(
                    PARAMS_ID, cCustomParamObject.customerPaymentAccountId
                )
            } else {
                cardInfoObject.put(SECURE_REFERENCE_NUMBER, request.cardInfo?.secure_token)
                jsonObjectRequestParameter.put(PARAMS_ID, 0)
            }

            // cardInfo was checked for null by the branch condition, and these fields are copied
            // as they are.
            cardInfoObject.put(PARAMS_NAME_ON_CARD, request.cardInfo!!.nameOnCard)
            cardInfoObject.put(PARAMS_MASKED_CARD_NUMBER, request.cardInfo!!.maskedCardNumber)
            cardInfoObject.put(PARAMS_EXP_MONTH, request.cardInfo!!.expMonth)
            cardInfoObject.put(PARAMS_EXP_YEAR, request.cardInfo!!.expYear)
            cardInfoObject.put(PARAMS_POSTAL_CODE, request.cardInfo!!.postalCode)
            cardInfoObject.put(PARAMS_NICKNAME, request.cardInfo!!.nickname)
            cardInfoObject.put(
                PARAMS_CARD_TYPE_ID, request.cardInfo?.cardTypeIdValue
            )

            jsonObjectRequestParameter.put(PARAMS_CARD_INFO, cardInfoObject)
            jsonObjectRequestParameter.put(PARAMS_CARD_INFO, cardInfoObject)

            // Card requests carry payment_method_screening only when this feature flag is on,
            // unlike the bank branches, which add it unconditionally.
            if(FeatureFlagHelper.isEnableOFACForCard()) {
                setOFACScreeningDataToRequest(jsonObjectRequestParameter)
            }
        } else if (request.sepaInfo != null) {
            // This follows the same saved-versus-new id rule as the card branch, but a new SEPA
            // mandate sends id 0 with no token.
            if (!TextUtils.isEmpty(request.customerPaymentAccountId)) {
                jsonObjectRequestParameter.put(
                    PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, request.customerPaymentAccountId
                )
                jsonObjectRequestParameter.put(
                    PARAMS_ID, cCustomParamObject.customerPaymentAccountId
                )
            } else {
                jsonObjectRequestParameter.put(PARAMS_ID, 0)

            }
            // All SEPA mandate fields go into one nested sepa_info object. Null fields are dropped
            // by org.json.
            sepaObject.put(PARAMS_DEBTOR_NAME, request.sepaInfo!!.debtorName)
            sepaObject.put(PARAMS_CREDITOR_ADDRESS, request.sepaInfo!!.creditorAddress)
            sepaObject.put(PARAMS_CREDITOR_ID, request.sepaInfo!!.creditorId)
            sepaObject.put(PARAMS_REFERENCE_ID, request.sepaInfo!!.referenceId)
            sepaObject.put(PARAMS_UPDATED_NOTE, request.sepaInfo!!.updatedNote)
            sepaObject.put(PARAMS_BIC, request.sepaInfo!!.bic)
            sepaObject.put(PARAMS_CREDITOR_NAME, request.sepaInfo!!.creditorName)
            sepaObject.put(PARAMS_SIGNATURE_DATA, request.sepaInfo!!.signatureData)
            sepaObject.put(PARAMS_UPDATED_ON, request.sepaInfo!!.updatedOn)
            sepaObject.put(PARAMS_DEBTOR_ADDRESS, request.sepaInfo!!.debtorAddress)
            sepaObject.put(PARAMS_IBAN, request.sepaInfo!!.iban)
            sepaObject.put(PARAMS_SIGNED_ON, request.sepaInfo!!.signedOn)
            jsonObjectRequestParameter.put(PARAMS_SEPA_INFO, sepaObject)
        }

        // arServiceData is serialised with Gson and re-parsed into a JSONObject, so it nests as a
        // JSON object in the body rather than as an escaped string.
        if (request.arServiceData != null) {
            val json = Gson().toJson(request.arServiceData)
            val arServiceObject = JSONObject(json)
            jsonObjectRequestParameter.put(PARAMS_AR_SERVICE_DATA, arServiceObject)
        }

        // Cash App Pay (payment type 26)
        if (cCustomParamObject!=null && cCustomParamObject.paymentTypeId != null && cCustomParamObject.paymentTypeId!!.toInt() == 26) {
            val payRequestHelper = CashAppPayRequestHelper()
            payRequestHelper.setCashAppPayValue(jsonObjectRequestParameter, cCustomParamObject as CashAppPayModel)
        }

        // The finished JSONObject is the value of the let block and becomes the request body.
        jsonObjectRequestParameter
    } ?: CommonUtilityHelper.convertRequestModelToJson(cCustomParamObject)

    private fun processResponse(jSONObject: Any) {
        try {
            val builder = GsonBuilder()
            val gson = builder.create()
            // The response is re-read as a JSONObject only to test for the ar_service_data key. A
            // body that is not a JSON object throws JSONException here, which leads to the catch
            // block.
            val jsonObject = JSONObject(jSONObject.toString())

            // Example: a body containing "ar_service_data" is decoded as
            // ARServiceDataResponseModel; any other object is decoded as AuthCaptureResponseModel.
            // Either way it is posted on the same LiveData.
            val responseModel = if(jsonObject.has("ar_service_data")){
                gson.fromJson(jSONObject.toString(), ARServiceDataResponseModel::class.java)
            }else {
                gson.fromJson(jSONObject.toString(), AuthCaptureResponseModel::class.java)
            }

            mutableResponse.postValue(responseModel)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
            // Error reporting is delegated to the inherited BaseRepository helper, which receives
            // the LiveData and this class's simple name.
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext, mutableResponse, javaClass.simpleName
            )
        }
    }

    /**
     * set payment method screening data
     */
    private fun setOFACScreeningDataToRequest(jsonObjectRequestParameter: JSONObject) {
        // The presence check is on paymentMethodScreening, but the values are read from
        // paymentMethodScreeningRequestModel. Every read is a safe call, so a null model yields an
        // object whose nullable fields are dropped.
        if (cCustomParamObject.paymentMethodScreening != null) {
            val paymentMethodScreeningModel = cCustomParamObject.paymentMethodScreeningRequestModel
            val paymentMethodScreeningRequestJson = JSONObject()
            // The numeric ids pass through convertDoubleToLongToString, so a value such as "123.0"
            // is sent as "123".
            paymentMethodScreeningRequestJson.put(ID, paymentMethodScreeningModel?.idValue.convertDoubleToLongToString())
            paymentMethodScreeningRequestJson.put(CID, paymentMethodScreeningModel?.cidValue.convertDoubleToLongToString())
            paymentMethodScreeningRequestJson.put(CUSTOMER_ID, paymentMethodScreeningModel?.customerIdValue.convertDoubleToLongToString())
            paymentMethodScreeningRequestJson.put(NAME_FIRST, paymentMethodScreeningModel?.nameFirstValue)
            paymentMethodScreeningRequestJson.put(NAME_MIDDLE, paymentMethodScreeningModel?.nameMiddleValue)
            paymentMethodScreeningRequestJson.put(NAME_LAST, paymentMethodScreeningModel?.nameLastValue)
            paymentMethodScreeningRequestJson.put(BIRTH_DATE, paymentMethodScreeningModel?.birthDateValue)
            paymentMethodScreeningRequestJson.put(STREET_LINE1, paymentMethodScreeningModel?.streetLine1Value)
            paymentMethodScreeningRequestJson.put(STREET_LINE2, paymentMethodScreeningModel?.streetLine2Value)
            paymentMethodScreeningRequestJson.put(CITY, paymentMethodScreeningModel?.cityValue)
            paymentMethodScreeningRequestJson.put(STATE_CODE, paymentMethodScreeningModel?.stateCodeValue)
            paymentMethodScreeningRequestJson.put(COUNTRY_CODE, paymentMethodScreeningModel?.countryCodeValue)
            paymentMethodScreeningRequestJson.put(POSTAL_CODE, paymentMethodScreeningModel?.postalCodeValue)
            paymentMethodScreeningRequestJson.put(UPDATED_BY, paymentMethodScreeningModel?.updatedByValue.convertDoubleToLongToString())
            paymentMethodScreeningRequestJson.put(UPDATED_ON, paymentMethodScreeningModel?.updatedOnValue)
            paymentMethodScreeningRequestJson.put(CREATED_ON, paymentMethodScreeningModel?.createdOnValue)
            paymentMethodScreeningRequestJson.put(CREATED_BY, paymentMethodScreeningModel?.createdByValue.convertDoubleToLongToString())
            paymentMethodScreeningRequestJson.put(IS_SELF_VERIFIED, paymentMethodScreeningModel?.isSelfVerifiedValue)
            paymentMethodScreeningRequestJson.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, paymentMethodScreeningModel?.customerPaymentAccountIdValue)

            // The nested object is attached under payment_method_screening and replaces any
            // earlier value for that key.
            jsonObjectRequestParameter.put(PAYMENT_METHOD_SCREENING, paymentMethodScreeningRequestJson)
        }
    }

    private fun setHomebodyRewardsPointsDataToRequest(jsonObjectRequestParameter: JSONObject) {
        // As in the screening method, the null check is on rewardPointsParams while the values
        // come from rewardPointsParamsModel through safe calls.
        if (cCustomParamObject.rewardPointsParams != null) {
            val rewardPointsParams = cCustomParamObject.rewardPointsParamsModel
            val rewardPointsParamsRequestJson = JSONObject()
            rewardPointsParamsRequestJson.put(REWARD_POINTS_PAYMENT_AMOUNT, rewardPointsParams?.getPaymentAmountValue())
            rewardPointsParamsRequestJson.put(REWARD_POINTS, rewardPointsParams?.pointsValue)
            rewardPointsParamsRequestJson.put(REWARD_POINTS_UUID, rewardPointsParams?.getUUIDValue())
            rewardPointsParamsRequestJson.put(REWARD_POINTS_CONVERSION_RATE, rewardPointsParams?.conversionRateValue)

            // The nested reward data goes under the camelCase key rewardspoint, unlike the
            // snake_case keys used elsewhere in the body.
            jsonObjectRequestParameter.put(REWARD_POINTS_PARAMS, rewardPointsParamsRequestJson)
        }
    }

    private fun String?.convertDoubleToLongToString(): String? = if (this.isNullOrEmpty()) "" else try {
        this?.toDouble()?.toLong().toString()
    } catch (e: Exception) {
        this
    }

    /**
     * These are the JSON key names for the request body, each computed lazily on first access.
     * Some names share a value: PARAMS_ID and ID are both "id", and PARAMS_POSTAL_CODE and
     * POSTAL_CODE are both "postal_code", so they refer to the same key in the same object.
     */
    companion object {
        val PARAMS_PAYMENT_AMOUNTS: String by lazy { "payment_amounts" }
        val PARAMS_AMOUNT: String by lazy { "amount" }
        val PARAMS_MERCHANT_ACCOUNT_ID: String by lazy { "merchant_account_id" }
        val PARAMS_CONVENIENCE_FEE: String by lazy { "convenience_fee" }
        val PARAMS_AGREES_TO_TERMS by lazy { "agrees_to_store_payment" }
        val PARAMS_AGREES_TO_CAP_TERMS by lazy { "agrees_to_capture_payment" }
        val PARAMS_AGREES_TO_FEES  by lazy { "agrees_to_fees" }
        val PARAMS_TERMS_ACCEPTED_ON by lazy { "terms_accepted_on" }
        val PARAMS_AGREES_TO_DUPLICATE by lazy { "agrees_to_duplicate_payment" }
        val PARAMS_PROMISE_TO_PAY by lazy { "promise_to_pay" }
        val PARAMS_PAYMENT_TYPE_ID  by lazy { "payment_type_id" }
        val PARAMS_CARD_TYPE_ID by lazy { "card_type_id" }
        val PARAMS_PAYMENT_MEMO  by lazy { "payment_memo" }
        val PARAMS_SAVE_TO_WALLET by lazy { "save_to_wallet" }
        val PARAMS_NICKNAME by lazy { "nickname" }

        val PARAMS_CARD_INFO by lazy { "card_info" }
        val PARAMS_NAME_ON_CARD by lazy { "name_on_card" }
        val PARAMS_EXP_MONTH by lazy { "exp_month" }
        val PARAMS_EXP_YEAR by lazy { "exp_year" }
        val PARAMS_POSTAL_CODE by lazy { "postal_code" }
        val PARAMS_MASKED_CARD_NUMBER  by lazy { "masked_card_number" }
        val SECURE_REFERENCE_NUMBER by lazy { "secure_reference_number" }
        val PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID by lazy { "customer_payment_account_id" }
        val PARAMS_ID  by lazy { "id" }

        val PARAMS_NAME_ON_ACCOUNT by lazy { "name_on_account" }
        val PARAMS_ROUTING_NUMBER by lazy { "routing_number" }
        val PARAMS_ACCOUNT_NUMBER by lazy { "account_number" }
        val PARAMS_ACCOUNT_TYPE_ID by lazy { "account_type_id" }
        val PARAMS_BANK_NAME by lazy { "bank_name" }
        val PARAMS_AR_SERVICE_DATA by lazy { "ar_service_data" }
        val PARAMS_BANK_INFO  by lazy { "bank_info" }
        val PARAMS_IS_COMMERCIAL_CARD by lazy { "is_commercial_card" }
        val PARAMS_IS_FLEET_CARD by lazy { "is_fleet_card" }
        val PARAMS_SUCCESS by lazy { "success" }
        val PARAMS_UNIT_NUMBER by lazy { "unit_number" }

        val PARAMS_SEPA_INFO by lazy { "sepa_info" }
        val PARAMS_DEBTOR_NAME by lazy { "debtor_name" }
        val PARAMS_CREDITOR_ADDRESS by lazy { "creditor_address" }
        val PARAMS_CREDITOR_ID by lazy { "creditor_id" }
        val PARAMS_REFERENCE_ID by lazy { "reference_id" }
        val PARAMS_UPDATED_NOTE by lazy { "updated_note" }
        val PARAMS_BIC by lazy { "bic" }
        val PARAMS_CREDITOR_NAME by lazy { "creditor_name" }
        val PARAMS_SIGNATURE_DATA by lazy { "signature_data" }
        val PARAMS_UPDATED_ON  by lazy { "updated_on" }
        val PARAMS_DEBTOR_ADDRESS  by lazy { "debtor_address" }
        val PARAMS_IBAN  by lazy { "iban" }
        val PARAMS_SIGNED_ON  by lazy { "signed_on" }

        val ACCOUNT_PLAID_ID by lazy { "plaid_account_id" }
        val CUSTOMER_PLAID_ACCOUNT_ID by lazy { "customer_plaid_account_id" }
        val PLAID_VERIFICATION_STATUS by lazy { "plaid_verification_status_id" }

        val PARAMS_CVV_CODE by lazy { "cvv_code" }
        val PARAM_DONATION by lazy { "donation" }
        val PARAM_FORCE_3DS_SKIP by lazy { "force_3ds_skip" }
        val CHARITY_ID by lazy { "charity_id" }

        // payment method screening
        val PAYMENT_METHOD_SCREENING by lazy { "payment_method_screening" }
        /**
         * These keys belong to the nested payment_method_screening object built in
         * setOFACScreeningDataToRequest, not to the top-level body.
         */
        val ID by lazy { "id" }
        val CID by lazy { "cid" }
        val CUSTOMER_ID by lazy { "customer_id" }
        val NAME_FIRST by lazy { "name_first" }
        val NAME_MIDDLE  by lazy { "name_middle" }
        val NAME_LAST by lazy { "name_last" }
        val BIRTH_DATE by lazy { "birth_date" }
        val STREET_LINE1 by lazy { "street_line1" }
        val STREET_LINE2 by lazy { "street_line2" }
        val CITY by lazy { "city" }
        val STATE_CODE by lazy { "state_code" }
        val COUNTRY_CODE by lazy { "country_code" }
        val POSTAL_CODE by lazy { "postal_code" }
        val UPDATED_BY by lazy { "updated_by" }
        val UPDATED_ON by lazy { "updated_on" }
        val CREATED_ON by lazy { "created_on" }
        val CREATED_BY by lazy { "created_by" }
        val IS_SELF_VERIFIED by lazy { "is_self_verified" }

        //Homebody Reward Points Flow
        val REWARD_POINTS_PAYMENT_CASE by lazy { "paymentCase" }
        /**
         * The reward point keys are camelCase, matching the nested object built in
         * setHomebodyRewardsPointsDataToRequest and the top-level paymentCase key.
         */
        val REWARD_POINTS_PARAMS by lazy { "rewardspoint" }
        val REWARD_POINTS_PAYMENT_AMOUNT by lazy { "paymentAmount" }
        val REWARD_POINTS by lazy { "points" }
        val REWARD_POINTS_UUID by lazy { "uuid" }
        val REWARD_POINTS_CONVERSION_RATE by lazy { "conversionRate" }

        /**
         * payment_amount is sent only for payment types "20" and "22". invoice_id is sent whenever
         * an invoice id exists.
         */
        val PARAMS_PAYMENT_AMOUNT by lazy { "payment_amount" }
        val PARAMS_INVOICE_ID by lazy { "invoice_id" }

        val PAYMENT_METHOD_IDENTIFIER by lazy { "payment_method_identifier" }

        val CREATED_BY_NAME by lazy { "created_by_name" }
        val UPDATED_BY_NAME by lazy { "updated_by_name" }

    }
}
