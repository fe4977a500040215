/*
 * Builds and sends the JSON body for an event payment authorize-and-capture call, and reports the
 * outcome through a LiveData the caller supplies. requestApi hands buildRequest's output to
 * HttpVolleyRequest together with the action and the shared listener. buildRequest writes the
 * common agreement, event and memo fields first, then the amount list, then one block chosen by
 * payment type id or by which info object is present. Bank and, when
 * FeatureFlagHelper.isEnableOFACForCard is set, card payments also get a screening object from
 * setOFACScreeningDataToRequest. Every callback outcome lands in mutableResponse, so observers
 * receive values of mixed types.
 */
package com.zaldevex.residentportal.repositories.events

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventPaymentModel
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventResponseModel
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.cashpay.CashAppPayRequestHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance serves one request, because the model, the action and the output LiveData are all
 * fixed in the constructor. The action string goes to HttpVolleyRequest unchanged, and the model
 * feeds every field of the body.
 */
class EventsAuthCapturePaymentRepository (private val cContext: Context, private var cCustomParamObject: AuthCaptureEventPaymentModel, private var cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {
    /**
     * Top-level request key for the event the payment belongs to. It is private because only this
     * class puts the event id.
     */
    private val EVENTID: String by lazy { "eventId" }

    companion object {
        /**
         * JSON key names for the request body. The bank, card and amount keys below are used by
         * buildRequest, and a few other keys are read from AuthCaptureRepository instead. Changing
         * a value here changes the wire format the server receives.
         */
        val PARAMS_PAYMENT_AMOUNTS: String by lazy { "paymentAmounts" }
        val PARAMS_AMOUNT: String by lazy { "amount" }
        val PARAMS_MERCHANT_ACCOUNT_ID: String by lazy { "merchantAccountId" }
        val PARAMS_AGREES_TO_TERMS: String by lazy { "agreesToTerms" }
        val PARAMS_AGREES_TO_FEES: String by lazy { "agreesToFees" }
        val PARAMS_TERMS_ACCEPTED_ON: String by lazy { "termsAcceptedOn" }
        val PARAMS_AGREES_TO_DUPLICATE: String by lazy { "agreesToDuplicatePayment" }
        val PARAMS_PROMISE_TO_PAY: String by lazy { "promiseToPayDate" }
        val PARAMS_PAYMENT_TYPE_ID: String by lazy { "paymentTypeId" }
        val PARAMS_CARD_TYPE_ID: String by lazy { "cardTypeId" }
        val PARAMS_PAYMENT_MEMO: String by lazy { "paymentMemo" }
        val PARAMS_SAVE_TO_WALLET: String by lazy { "saveToWallet" }
        val PARAMS_NICKNAME: String by lazy { "nickName" }
        val PARAMS_CARD_INFO: String by lazy { "cardInfo" }
        val PARAMS_NAME_ON_CARD: String by lazy { "nameOnCard" }
        val PARAMS_EXP_MONTH: String by lazy { "month" }
        val PARAMS_EXP_YEAR: String by lazy { "year" }
        val PARAMS_POSTAL_CODE: String by lazy { "postalCode" }
        val PARAMS_MASKED_CARD_NUMBER: String by lazy { "maskedCardNumber" }
        val SECURE_REFERENCE_NUMBER: String by lazy { "secureReferenceNumber" }
        val PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID: String by lazy { "customerPaymentAccountId" }
        val PARAMS_ID: String by lazy { "id" }
        val PARAMS_NAME_ON_ACCOUNT: String by lazy { "nameOnAccount" }
        val PARAMS_ROUTING_NUMBER: String by lazy { "routingNumber" }
        val PARAMS_ACCOUNT_NUMBER: String by lazy { "accountNumber" }
        val PARAMS_ACCOUNT_TYPE_ID: String by lazy { "accountTypeId" }
        val PARAMS_BANK_NAME: String by lazy { "bankName" }
        val PARAMS_START_DATE: String by lazy { "startDate" }
        val PARAMS_BANK_INFO: String by lazy { "bankInfo" }
        val PARAMS_SUCCESS: String by lazy { "success" }

        /**
         * Debtor, reference, signature and address keys. The SEPA block in buildRequest takes its
         * keys from AuthCaptureRepository, not from these.
         */
        val PARAMS_DEBTOR_NAME: String by lazy { "debtorName" }
        val PARAMS_REFERENCE_ID: String by lazy { "referenceId" }
        val PARAMS_SIGNATURE_DATA: String by lazy { "signatureData" }
        val PARAMS_DEBTOR_ADDRESS: String by lazy { "debtorAddress" }
        val PARAMS_SIGNED_ON: String by lazy { "signedOn" }
        /**
         * Key for the Plaid verification status. It is written inside bankInfo only for type 4,
         * and only when the status string is non-empty.
         */
        val PLAID_VERIFICATION_STATUS: String by lazy { "plaidVerificationStatus" }
        val PAYMENT_METHOD_SCREENING: String by lazy { "paymentMethodScreening" }

        /**
         * Key names for the fields of the payment-method screening object built in
         * setOFACScreeningDataToRequest. ID has the same value as PARAMS_ID ("id"), but it is
         * written into the nested object, not the top level.
         */
        val ID:String by lazy { "id" }
        val CID:String by lazy { "cid" }
        val CUSTOMER_ID:String by lazy { "customerId" }
        val NAME_FIRST:String by lazy { "nameFirst" }
        val NAME_MIDDLE:String by lazy { "nameMiddle" }
        val NAME_LAST:String by lazy { "nameLast" }
        val BIRTH_DATE:String by lazy { "birthDate" }
        val STREET_LINE1:String by lazy { "streetLine1" }
        val STREET_LINE2:String by lazy { "streetLine2" }
        val CITY:String by lazy { "city" }
        val STATE_CODE:String by lazy { "stateCode" }
        val COUNTRY_CODE:String by lazy { "countryCode" }
        val POSTAL_CODE:String by lazy { "postalCode" }
        val UPDATED_BY:String by lazy { "updatedBy" }
        val UPDATED_ON:String by lazy { "updatedOn" }
        val CREATED_ON:String by lazy { "createdOn" }
        val CREATED_BY:String by lazy { "createdBy" }
        val IS_SELF_VERIFIED:String by lazy { "isSelfVerified" }
    }

    /**
     * Turns each network callback into a single postValue on mutableResponse. Observers must
     * therefore branch on the value's type: an Int 200 for an empty successful body, a
     * NetworkErrorModel for failures, or whatever the base parser posts for a body. postValue may
     * be called from a background thread, and if several values are posted before the main thread
     * runs, only the last one is delivered.
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A 200 response with no body carries no model, so the bare status code is posted as
            // the success marker.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            // Parsing and posting are delegated to BaseRepository, with
            // AuthCaptureEventResponseModel as the target type. The simple class name of this
            // anonymous listener is passed along with the raw response.
            parseResponseOfJsonObjectAndSendDataBackToView(AuthCaptureEventResponseModel::class.java, this.javaClass.simpleName,
                jsonResponse, cContext, mutableResponse)
        }
    }

    /**
     * Entry point for callers. It builds the body once and passes it, the action, the listener and
     * the event auth-capture URL from NetworkApis to HttpVolleyRequest.
     */
    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction,
            networkResponseListener, NetworkApis.getEventsAuthCaptureEventPaymentApiUrl())
    }

    /**
     * Builds the request body. Fields shared by all payment types come first, then paymentAmounts,
     * then a type-22 block. After that, one branch of the chain runs, tested in this order: type
     * 14 bank, type 4 bank, card, SEPA. A type-26 Cash App step comes last. With org.json, putting
     * a null value removes the key, so null model fields are left out of the body instead of being
     * sent as JSON null.
     */
    private fun buildRequest(): JSONObject? {
        return if (cCustomParamObject != null) {
            val params = JSONObject()
            val amounts = JSONArray()
            val cardInfo = JSONObject()
            // This single bankInfo object is shared by the type-22 block and the type-14 and
            // type-4 branches. Whichever block runs fills it and stores it under the bank info
            // key.
            var bankInfo = JSONObject()
            var sepaInfo = JSONObject()
            params.put(PARAMS_AGREES_TO_TERMS, cCustomParamObject.agreesToTerms)
            params.put(
                AuthCaptureRepository.PARAMS_AGREES_TO_CAP_TERMS,
                cCustomParamObject.agreesToCapTerms
            )
            params.put(EVENTID, cCustomParamObject.eventId)
            params.put(PARAMS_AGREES_TO_FEES, cCustomParamObject.agreesToFees)
            params.put(PARAMS_PROMISE_TO_PAY, cCustomParamObject.promiseToPay)
            params.put(PARAMS_PAYMENT_TYPE_ID, cCustomParamObject.paymentTypeId)
            params.put(PARAMS_CARD_TYPE_ID, cCustomParamObject.cardTypeIdValue)
            params.put(PARAMS_PAYMENT_MEMO, cCustomParamObject.paymentMemo)
            params.put(PARAMS_TERMS_ACCEPTED_ON, cCustomParamObject.termsAcceptedOn)

            // Each amount model becomes one {amount, merchantAccountId} object, kept in list
            // order. For example, two models (10.00, 501) and (5.00, 502) give a two-element
            // paymentAmounts array. A null or empty list leaves the key out of the body entirely.
            if (cCustomParamObject.paymentAmountModels != null && cCustomParamObject?.paymentAmountModels?.size!! > 0) {
                for (i in 0 until cCustomParamObject?.paymentAmountModels?.size!!) {
                    val amountsJsonObject = JSONObject()
                    amountsJsonObject.put(
                        PARAMS_AMOUNT,
                        cCustomParamObject.paymentAmountModels[i].amount
                    )
                    amountsJsonObject.put(
                        PARAMS_MERCHANT_ACCOUNT_ID,
                        cCustomParamObject?.paymentAmountModels!![i].merchantAccountId
                    )
                    amounts.put(amountsJsonObject)
                }
                params.put(PARAMS_PAYMENT_AMOUNTS, amounts)
            }
            // Type 22 is matched on the string "22", unlike the numeric checks below. This block
            // also adds a single payment amount value. A type-22 request still falls through to
            // the chain below, where only the cardInfo or sepaInfo checks can match it.
            if (cCustomParamObject.paymentTypeId.equals("22")) {
                params.put(
                    AuthCaptureRepository.PARAMS_PAYMENT_AMOUNT,
                    cCustomParamObject.paymentAmountValue
                )
                // A saved payment account id is written under two keys, customerPaymentAccountId
                // and id, with the same value. This pattern repeats in every branch below.
                if (isValidString(cCustomParamObject?.customerPaymentAccountId)) {
                    params.put(
                        AuthCaptureRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                        cCustomParamObject.customerPaymentAccountId
                    )
                    params.put(
                        AuthCaptureRepository.PARAMS_ID,
                        cCustomParamObject.customerPaymentAccountId
                    )
                }
                if (cCustomParamObject.bankInfo != null) {
                    val bankInfoModel = cCustomParamObject.bankInfo
                    bankInfo.put(
                        AuthCaptureRepository.PARAMS_NAME_ON_ACCOUNT,
                        bankInfoModel?.nameOnAccount
                    )
                    bankInfo.put(
                        AuthCaptureRepository.PARAMS_ROUTING_NUMBER,
                        bankInfoModel?.routingNumber
                    )
                    bankInfo.put(
                        AuthCaptureRepository.PARAMS_ACCOUNT_NUMBER,
                        bankInfoModel?.accountNumberMasked
                    )
                    bankInfo.put(
                        AuthCaptureRepository.PARAMS_ACCOUNT_TYPE_ID,
                        bankInfoModel?.accountTypeId
                    )
                    // The nickname here comes from the top-level model, not from bankInfo as in
                    // type 14. The empty-string fallback keeps the key present in the body even
                    // when the nickname is null.
                    bankInfo.put(AuthCaptureRepository.PARAMS_NICKNAME, cCustomParamObject.nickname ?: "")
                    params.put(AuthCaptureRepository.PARAMS_BANK_INFO, bankInfo)
                }
            }

            // paymentTypeId is converted with toInt, so this chain expects a numeric string. Type
            // 14 writes bank details only when bankInfo exists, but it adds the screening object
            // in either case.
            if (cCustomParamObject.paymentTypeId?.toInt() == 14) {
                if (cCustomParamObject.bankInfo != null) {
                    bankInfo.put(
                        PARAMS_NAME_ON_ACCOUNT,
                        cCustomParamObject.bankInfo?.nameOnAccount
                    )
                    bankInfo.put(
                        PARAMS_ROUTING_NUMBER,
                        cCustomParamObject.bankInfo?.routingNumber
                    )
                    bankInfo.put(
                        PARAMS_ACCOUNT_NUMBER,
                        cCustomParamObject.bankInfo?.accountNumberMasked
                    )
                    bankInfo.put(
                        PARAMS_ACCOUNT_TYPE_ID,
                        cCustomParamObject.bankInfo?.accountTypeId
                    )
                    // The empty-string fallback keeps the nickname key in the body. The type-4
                    // branch has no such fallback, so a null nickname drops the key there.
                    bankInfo.put(
                        PARAMS_NICKNAME,
                        cCustomParamObject.bankInfo?.nickname ?: ""
                    )
                    params.put(AuthCaptureRepository.PARAMS_BANK_INFO, bankInfo)
                    if (isValidString(cCustomParamObject?.customerPaymentAccountId)) {
                        params.put(
                            AuthCaptureRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                            cCustomParamObject.customerPaymentAccountId
                        )
                        params.put(
                            AuthCaptureRepository.PARAMS_ID,
                            cCustomParamObject.customerPaymentAccountId
                        )
                    }
                }
                setOFACScreeningDataToRequest(params)
            }else if (cCustomParamObject.paymentTypeId.toInt() == 4) {
                bankInfo.put(PARAMS_NAME_ON_ACCOUNT, cCustomParamObject.bankInfo?.nameOnAccount)
                bankInfo.put(PARAMS_BANK_NAME, cCustomParamObject.bankInfo?.bankName)
                bankInfo.put(PARAMS_ROUTING_NUMBER, cCustomParamObject.bankInfo?.routingNumber)
                bankInfo.put(
                    PARAMS_ACCOUNT_NUMBER,
                    cCustomParamObject.bankInfo?.accountNumberMasked
                )
                bankInfo.put(PARAMS_ACCOUNT_TYPE_ID, cCustomParamObject.bankInfo?.accountTypeId)
                bankInfo.put(PARAMS_NICKNAME, cCustomParamObject.bankInfo?.nickname)
                if (cCustomParamObject.bankInfo != null) {
                    // Both Plaid ids are added together only when both are non-empty. The pair is
                    // never sent half-filled.
                    if (cCustomParamObject.bankInfo?.customerPlaidAccountIdStringValue?.length!! > 0 &&
                        cCustomParamObject.bankInfo?.plaidAccountIdStringValue?.length!! > 0
                    ) {
                        bankInfo.put(
                            AuthCaptureRepository.ACCOUNT_PLAID_ID,
                            cCustomParamObject.bankInfo?.plaidAccountIdStringValue
                        )
                        bankInfo.put(
                            AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                            cCustomParamObject.bankInfo?.customerPlaidAccountIdStringValue
                        )
                    }
                    if (cCustomParamObject.bankInfo?.plaidVerificationStatusValue?.length!! > 0) {
                        bankInfo.put(
                            PLAID_VERIFICATION_STATUS,
                            cCustomParamObject.bankInfo?.plaidVerificationStatusValue
                        )
                    }
                }
                params.put(PARAMS_BANK_INFO, bankInfo)
                // TextUtils.isEmpty treats null and "" alike. In either case the account id keys
                // are left out, and the bank details alone describe the account.
                if (!TextUtils.isEmpty(cCustomParamObject?.customerPaymentAccountId)) {
                    params.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cCustomParamObject.customerPaymentAccountId)
                    params.put(PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
                }
                setOFACScreeningDataToRequest(params)
            } else if (cCustomParamObject.cardInfo != null) {
                if (!TextUtils.isEmpty(cCustomParamObject.customerPaymentAccountId)) {
                    params.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cCustomParamObject.customerPaymentAccountId)
                    params.put(PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
                } else {
                    cardInfo.put(SECURE_REFERENCE_NUMBER, cCustomParamObject.cardInfo?.secure_token)
                    params.put(PARAMS_ID, 0)
                }
                // These card fields are written in both the saved-card and new-card cases. A field
                // that is null on the card model is simply omitted from cardInfo.
                cardInfo.put(PARAMS_NAME_ON_CARD, cCustomParamObject.cardInfo?.nameOnCard)
                cardInfo.put(PARAMS_MASKED_CARD_NUMBER, cCustomParamObject.cardInfo?.maskedCardNumber)
                cardInfo.put(PARAMS_EXP_MONTH, cCustomParamObject.cardInfo?.expMonth)
                cardInfo.put(PARAMS_EXP_YEAR, cCustomParamObject.cardInfo?.expYear)
                cardInfo.put(PARAMS_POSTAL_CODE, cCustomParamObject.cardInfo?.postalCode)
                cardInfo.put(PARAMS_NICKNAME, cCustomParamObject.cardInfo?.nickname)
                cardInfo.put(PARAMS_CARD_TYPE_ID, cCustomParamObject.cardInfo?.cardTypeIdValue)
                params.put(PARAMS_CARD_INFO, cardInfo)
                params.put(PARAMS_CARD_INFO, cardInfo)
                // For cards, OFAC screening data is added only when the feature flag is on. Bank
                // types 14 and 4 always call the screening step.
                if (FeatureFlagHelper.isEnableOFACForCard) {
                    setOFACScreeningDataToRequest(params)
                }
            }else if (cCustomParamObject.sepaInfo != null){
                if (!TextUtils.isEmpty(cCustomParamObject.customerPaymentAccountId)) {
                    params.put(AuthCaptureRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cCustomParamObject.customerPaymentAccountId)
                    params.put(AuthCaptureRepository.PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
                } else {
                    params.put(AuthCaptureRepository.PARAMS_ID, 0)
                }
                sepaInfo.put(AuthCaptureRepository.PARAMS_DEBTOR_NAME, cCustomParamObject.sepaInfo?.debtorName)
                sepaInfo.put(AuthCaptureRepository.PARAMS_CREDITOR_ADDRESS, cCustomParamObject.sepaInfo?.creditorAddress)
                sepaInfo.put(AuthCaptureRepository.PARAMS_CREDITOR_ID, cCustomParamObject.sepaInfo?.creditorId)
                sepaInfo.put(AuthCaptureRepository.PARAMS_REFERENCE_ID, cCustomParamObject.sepaInfo?.referenceId)
                sepaInfo.put(AuthCaptureRepository.PARAMS_UPDATED_NOTE, cCustomParamObject.sepaInfo?.updatedNote)
                sepaInfo.put(AuthCaptureRepository.PARAMS_BIC, cCustomParamObject.sepaInfo?.bic)
                sepaInfo.put(AuthCaptureRepository.PARAMS_CREDITOR_NAME, cCustomParamObject.sepaInfo?.creditorName)
                sepaInfo.put(AuthCaptureRepository.PARAMS_SIGNATURE_DATA, cCustomParamObject.sepaInfo?.signatureData)
                sepaInfo.put(AuthCaptureRepository.PARAMS_UPDATED_ON, cCustomParamObject.sepaInfo?.updatedOn)
                sepaInfo.put(AuthCaptureRepository.PARAMS_DEBTOR_ADDRESS, cCustomParamObject.sepaInfo?.debtorAddress)
                sepaInfo.put(AuthCaptureRepository.PARAMS_IBAN, cCustomParamObject.sepaInfo?.iban)
                sepaInfo.put(AuthCaptureRepository.PARAMS_SIGNED_ON, cCustomParamObject.sepaInfo?.signedOn)
                params.put(AuthCaptureRepository.PARAMS_SEPA_INFO, sepaInfo)
            }
            // Cash App Pay payment type
            val paymentTypeId=cCustomParamObject.paymentTypeId?.toInt()
            // Type 26 adds Cash App Pay fields to the finished params through
            // CashAppPayRequestHelper. The cast requires the model object to also be a
            // CashAppPayModel; if it is not, the cast throws ClassCastException.
            if(paymentTypeId!=null && paymentTypeId==26){
                val cashAppPayRequestHelper= CashAppPayRequestHelper()
                cashAppPayRequestHelper.setCashAppPayValue(params,cCustomParamObject as CashAppPayModel)
            }
            params
        }else{
            CommonUtilityHelper.convertRequestModelToJson(cCustomParamObject)
        }
    }

    /**
     * Adds the paymentMethodScreening object to the given params. Whether it is added depends on
     * paymentMethodScreening being non-null, but the values are read from
     * paymentMethodScreeningRequestModel, and each read is null-safe. Numeric id fields are
     * normalized with convertDoubleToLongToString, while names, address and dates are copied as
     * they are.
     */
    private fun setOFACScreeningDataToRequest(jsonObjectRequestParameter: JSONObject) {
        if( cCustomParamObject.paymentMethodScreening!=null) {
            val paymentMethodScreeningRequestModel= cCustomParamObject.paymentMethodScreeningRequestModel
            val paymentMethodScreeningJsonObject = JSONObject()
            // Ids may arrive as decimal strings such as "1234.0", so they are reduced to "1234"
            // before being sent.
            paymentMethodScreeningJsonObject.put(ID,convertDoubleToLongToString(paymentMethodScreeningRequestModel?.idValue))
            paymentMethodScreeningJsonObject.put(CID,convertDoubleToLongToString(paymentMethodScreeningRequestModel?.cidValue))
            paymentMethodScreeningJsonObject.put(CUSTOMER_ID,convertDoubleToLongToString(paymentMethodScreeningRequestModel?.customerIdValue))
            paymentMethodScreeningJsonObject.put(NAME_FIRST,paymentMethodScreeningRequestModel?.nameFirstValue)
            paymentMethodScreeningJsonObject.put(NAME_MIDDLE,paymentMethodScreeningRequestModel?.nameMiddleValue)
            paymentMethodScreeningJsonObject.put(NAME_LAST,paymentMethodScreeningRequestModel?.nameLastValue)
            paymentMethodScreeningJsonObject.put(BIRTH_DATE,paymentMethodScreeningRequestModel?.birthDateValue)
            paymentMethodScreeningJsonObject.put(STREET_LINE1,paymentMethodScreeningRequestModel?.streetLine1Value)
            paymentMethodScreeningJsonObject.put(STREET_LINE2,paymentMethodScreeningRequestModel?.streetLine2Value)
            paymentMethodScreeningJsonObject.put(CITY,paymentMethodScreeningRequestModel?.cityValue)
            paymentMethodScreeningJsonObject.put(STATE_CODE,paymentMethodScreeningRequestModel?.stateCodeValue)
            paymentMethodScreeningJsonObject.put(COUNTRY_CODE,paymentMethodScreeningRequestModel?.countryCodeValue)
            paymentMethodScreeningJsonObject.put(POSTAL_CODE,paymentMethodScreeningRequestModel?.postalCodeValue)
            paymentMethodScreeningJsonObject.put(UPDATED_BY,convertDoubleToLongToString(paymentMethodScreeningRequestModel?.updatedByValue))
            paymentMethodScreeningJsonObject.put(UPDATED_ON,paymentMethodScreeningRequestModel?.updatedOnValue)
            paymentMethodScreeningJsonObject.put(CREATED_ON,paymentMethodScreeningRequestModel?.createdOnValue)
            paymentMethodScreeningJsonObject.put(CREATED_BY,convertDoubleToLongToString(paymentMethodScreeningRequestModel?.createdByValue))
            paymentMethodScreeningJsonObject.put(
                IS_SELF_VERIFIED,
                paymentMethodScreeningRequestModel?.isSelfVerifiedValue
            )
            // The screening object carries its own customerPaymentAccountId, taken from the
            // screening model. This can differ from the top-level value taken from the payment
            // model.
            paymentMethodScreeningJsonObject.put(
                PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                paymentMethodScreeningRequestModel?.customerPaymentAccountIdValue
            )
            jsonObjectRequestParameter.put(PAYMENT_METHOD_SCREENING, paymentMethodScreeningJsonObject)
        }
    }

    private fun convertDoubleToLongToString(value: String?): String {
        return if(! value.isNullOrEmpty()){
            try{
                value.toDouble().toLong().toString()
            }catch (e:Exception){ value }
        } else{""}
    }
}
