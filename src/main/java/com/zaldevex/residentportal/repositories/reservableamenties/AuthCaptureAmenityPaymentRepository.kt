/*
 * Builds and sends the JSON body for an amenity reservation payment, then posts the outcome to a
 * LiveData the caller supplies. requestApi builds the body by calling buildRequest and passes it
 * to HttpVolleyRequest with the amenity auth-capture endpoint. buildRequest writes the common
 * reservation fields first. It then adds a payment-method block picked from paymentTypeId and
 * whichever of bank, card or SEPA info is present, and finally adds the Cash App Pay values. The
 * three outcomes come back through networkResponseListener, so observers of mutableResponse
 * receive either the Int 200, a NetworkErrorModel, or whatever the base parser posts for
 * AuthCaptureAmenityPaymentSuccessResponse.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentRequest
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentSuccessResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningResponseModel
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
 * The request model, action string and output LiveData are fixed per instance. buildRequest reads
 * the model at call time, so any changes made to it before requestApi are reflected in the body.
 */
class AuthCaptureAmenityPaymentRepository(private val cContext: Context,
                                          private val cCustomParamObject: AuthCaptureAmenityPaymentRequest,
                                          private val cAction : String,
                                          private val mutableResponse: MutableLiveData<Any>
                                        ) : BaseRepository() {
   /**
    * mutableResponse is typed Any, so observers must check the runtime type: Int for an empty 200
    * reply, NetworkErrorModel for a failure, or the parsed success value.
    */
   private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // postValue is used rather than setValue, so the callback may arrive on any thread.
            // Observers receive the value later, on the main thread.
            mutableResponse.postValue(200)

        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
           // Parsing and delivery are delegated to BaseRepository, which is given the success
           // response class to map jsonResponse onto and the same LiveData to post into.
           parseResponseOfJsonObjectAndSendDataBackToView(AuthCaptureAmenityPaymentSuccessResponse::class.java, this::class.java.simpleName, jsonResponse, cContext,mutableResponse)
        }
    }

    fun requestApi() {
       // The body is built here, at call time. The reply reaches the caller only through
       // networkResponseListener.
       HttpVolleyRequest(
            cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getAuthCaptureAmenityPayment())
    }

    private fun buildRequest(): JSONObject {
      // cCustomParamObject is declared non-null, so the hand-built branch is the one that produces
      // the body.
      return  if(cCustomParamObject!=null){
            val jsonObjectRequestParameter = JSONObject()
            val mutablePaymentAmountsList=JSONArray()
          val jsonObjectCard =JSONObject()
          val jsonObjectBankInfo=JSONObject()
          val jsonObjectSepaInfo=JSONObject()

            // These scalar fields are written for every payment type. The terms flag comes from
            // AuthCaptureRepository's key set and the rest from this class. With org.json, putting
            // a null value removes the key, so a null model field is simply absent from the body.
            jsonObjectRequestParameter.put(PARAMS_AGREES_TO_TERMS,cCustomParamObject.agreesToTerms)
            jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_AGREES_TO_CAP_TERMS,cCustomParamObject.agreesToCapTerms)
            jsonObjectRequestParameter.put(PARAMS_AGREES_TO_FEES,cCustomParamObject.agreesToFees)
            jsonObjectRequestParameter.put(PARAMS_AGREES_TO_DUPLICATE,cCustomParamObject.agreesToDuplicate)
            jsonObjectRequestParameter.put(PARAMS_PROMISE_TO_PAY,cCustomParamObject.promiseToPay)
            jsonObjectRequestParameter.put(PARAMS_PAYMENT_TYPE_ID,cCustomParamObject.paymentTypeId)
            jsonObjectRequestParameter.put(PARAMS_CARD_TYPE_ID,cCustomParamObject.cardTypeIdValue)
            jsonObjectRequestParameter.put(PARAMS_PAYMENT_MEMO,cCustomParamObject.paymentMemo)
            jsonObjectRequestParameter.put(PARAMS_TERMS_ACCEPTED_ON,cCustomParamObject.termsAcceptedOn)
            jsonObjectRequestParameter.put(PARAMS_START_DATE,cCustomParamObject.startDatetime)
            jsonObjectRequestParameter.put(PARAMS_END_DATE,cCustomParamObject.endDatetime)
            jsonObjectRequestParameter.put(PARAMS_AMENITY_ID,cCustomParamObject.amenityId)
            jsonObjectRequestParameter.put(PARAMS_CVV_CODE,cCustomParamObject.cvvCode)

            //this is for list
          val listPaymentAmount: List<PaymentAmountModel>? =cCustomParamObject.paymentAmounts
          // A null or empty paymentAmounts leaves out the payment_amounts key entirely, rather
          // than sending an empty array.
          if(!listPaymentAmount.isNullOrEmpty()){
            val count = listPaymentAmount.size
              for (i in 0 until count) {
                val jsonObjectPaymentAmount=JSONObject()
                // Each list entry becomes one object. For example, two entries of 50.0 and 25.0 on
                // accounts "7" and "9" give
                // [{"amount":50.0,"merchant_account_id":"7"},{"amount":25.0,"merchant_account_id":"9"}].
                jsonObjectPaymentAmount.put(PARAMS_AMOUNT,(listPaymentAmount[i] as PaymentAmountModel)?.amount)
                jsonObjectPaymentAmount.put(PARAMS_MERCHANT_ACCOUNT_ID,(listPaymentAmount[i] as PaymentAmountModel)?.merchantAccountId)
                mutablePaymentAmountsList.put(jsonObjectPaymentAmount)
            }
              jsonObjectRequestParameter.put(PARAMS_PAYMENT_AMOUNTS,mutablePaymentAmountsList)
          }

            // This string check stands apart from the if/else chain below. For type "22" that
            // chain still runs, and a present cardInfo or sepaInfo adds its own block and Id on
            // top of what is written here.
            if(cCustomParamObject.paymentTypeId=="22"){
                if(isValidString(cCustomParamObject.customerPaymentAccountId)){
                    jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cCustomParamObject.customerPaymentAccountId)
                    // The saved account id is sent twice, under CustomerPaymentAccountId and under
                    // Id.
                    jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
                }

                //Bank Info
                cCustomParamObject.bankInfo?.let {
                    jsonObjectBankInfo.put(AuthCaptureRepository.PARAMS_NAME_ON_ACCOUNT,it.nameOnAccount)
                    jsonObjectBankInfo.put(AuthCaptureRepository.PARAMS_ROUTING_NUMBER,it.routingNumber)
                    jsonObjectBankInfo.put(AuthCaptureRepository.PARAMS_ACCOUNT_NUMBER,it.accountNumberMasked)
                    jsonObjectBankInfo.put(AuthCaptureRepository.PARAMS_ACCOUNT_TYPE_ID,it.accountTypeId)
                    // The elvis makes sure Nickname is always present, as an empty string when
                    // unset. Without it, org.json would drop the key.
                    jsonObjectBankInfo.put(AuthCaptureRepository.PARAMS_NICKNAME,it.nickname?:"")
                    jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_BANK_INFO,jsonObjectBankInfo)
                }
            }

            //Here Based on PaymentTypeId we append JSONObject ID and Either CardInfo or BankInfo
            if(cCustomParamObject.paymentTypeId?.toInt()==14) {
                // For type 14, BankInfo and the account ids are sent only when bankInfo exists.
                // The OFAC screening block is still attempted even without bank info.
                if(cCustomParamObject.bankInfo!=null){
                    jsonObjectBankInfo.put(PARAMS_NAME_ON_ACCOUNT,cCustomParamObject.bankInfo?.nameOnAccount)
                    jsonObjectBankInfo.put(PARAMS_ROUTING_NUMBER,cCustomParamObject.bankInfo?.routingNumber)
                    jsonObjectBankInfo.put(PARAMS_ACCOUNT_NUMBER,cCustomParamObject.bankInfo?.accountNumberMasked)
                    jsonObjectBankInfo.put(PARAMS_ACCOUNT_TYPE_ID,cCustomParamObject.bankInfo?.accountTypeId)
                    jsonObjectBankInfo.put(PARAMS_NICKNAME,cCustomParamObject.bankInfo?.nickname ?:"")
                    jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_BANK_INFO,jsonObjectBankInfo)

                    // isValidString guards against writing an empty or missing account id under
                    // both keys.
                    if(isValidString(cCustomParamObject.customerPaymentAccountId)){
                        jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cCustomParamObject.customerPaymentAccountId)
                        jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_ID, cCustomParamObject.customerPaymentAccountId)
                    }
                }
                setOFACScreeningDataToRequest(jsonObjectRequestParameter = jsonObjectRequestParameter)
            }
            else if (Integer.parseInt(cCustomParamObject.paymentTypeId)==4){
                // Unlike type 14, type 4 writes BankInfo even when bankInfo is null. Every put
                // then receives null and is dropped, so the body carries "BankInfo":{}.
                jsonObjectBankInfo.put(PARAMS_NAME_ON_ACCOUNT,cCustomParamObject.bankInfo?.nameOnAccount)
                jsonObjectBankInfo.put(PARAMS_BANK_NAME,cCustomParamObject.bankInfo?.bankName)
                jsonObjectBankInfo.put(PARAMS_ROUTING_NUMBER,cCustomParamObject.bankInfo?.routingNumber)
                jsonObjectBankInfo.put(PARAMS_ACCOUNT_NUMBER,cCustomParamObject.bankInfo?.accountNumberMasked)
                jsonObjectBankInfo.put(PARAMS_ACCOUNT_TYPE_ID,cCustomParamObject.bankInfo?.accountTypeId)
                // There is no elvis here, so a null nickname leaves Nickname out of BankInfo for
                // this type.
                jsonObjectBankInfo.put(PARAMS_NICKNAME,cCustomParamObject.bankInfo?.nickname)
                cCustomParamObject.bankInfo?.let { bankInfo ->
                    if (bankInfo.customerPlaidAccountIdStringValue.length>0 && bankInfo.plaidAccountIdStringValue.length>0){
                        jsonObjectBankInfo.put(AuthCaptureRepository.ACCOUNT_PLAID_ID,bankInfo.plaidAccountIdStringValue)
                        jsonObjectBankInfo.put(AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,bankInfo.customerPlaidAccountIdStringValue)
                    }
                    if (bankInfo.plaidVerificationStatusValue.length>0){
                        jsonObjectBankInfo.put(PLAID_VERIFICATION_STATUS,bankInfo.plaidVerificationStatusValue)
                    }
                }

                jsonObjectRequestParameter.put(PARAMS_BANK_INFO,jsonObjectBankInfo)

                // TextUtils.isEmpty is true for both null and "", so either one skips the
                // saved-account ids.
                if (!TextUtils.isEmpty(cCustomParamObject.customerPaymentAccountId))  {
                    jsonObjectRequestParameter.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,cCustomParamObject.customerPaymentAccountId)
                    jsonObjectRequestParameter.put(PARAMS_ID,cCustomParamObject.customerPaymentAccountId)
                }
                setOFACScreeningDataToRequest(jsonObjectRequestParameter = jsonObjectRequestParameter)
            }
            else if(cCustomParamObject.cardInfo != null){
                // A non-empty customerPaymentAccountId marks a saved card that is identified by
                // its account id. Otherwise the card is sent with the secure token and Id 0.
                if (!TextUtils.isEmpty(cCustomParamObject.customerPaymentAccountId)) {
                    // If it is a saved card then Id will be actual id.
                    jsonObjectRequestParameter.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,cCustomParamObject.customerPaymentAccountId)
                    jsonObjectRequestParameter.put(PARAMS_ID,cCustomParamObject.customerPaymentAccountId)
                }
                else {
                    jsonObjectCard.put(SECURE_REFERENCE_NUMBER,cCustomParamObject.cardInfo?.secure_token)
                    // A card that is not saved yet is sent with Id 0
                    jsonObjectRequestParameter.put(PARAMS_ID,0)
                }

                // The card details block is written for saved and new cards alike. Its CardTypeId
                // comes from cardInfo, while the top-level CardTypeId comes from the request
                // model.
                jsonObjectCard.put(PARAMS_NAME_ON_CARD,cCustomParamObject.cardInfo?.nameOnCard)
                jsonObjectCard.put(PARAMS_MASKED_CARD_NUMBER,cCustomParamObject.cardInfo?.maskedCardNumber)
                jsonObjectCard.put(PARAMS_EXP_MONTH,cCustomParamObject.cardInfo?.expMonth)
                jsonObjectCard.put(PARAMS_EXP_YEAR,cCustomParamObject.cardInfo?.expYear)
                jsonObjectCard.put(PARAMS_POSTAL_CODE,cCustomParamObject.cardInfo?.postalCode)
                jsonObjectCard.put(PARAMS_NICKNAME,cCustomParamObject.cardInfo?.nickname)
                jsonObjectCard.put(PARAMS_CARD_TYPE_ID,cCustomParamObject.cardInfo?.cardTypeIdValue)
                jsonObjectRequestParameter.put(PARAMS_CARD_INFO,jsonObjectCard)
                jsonObjectRequestParameter.put(PARAMS_CARD_INFO,jsonObjectCard)
                //Passing OFAC for Card
                if(FeatureFlagHelper.isEnableOFACForCard){
                    // For cards, OFAC screening data is attached only when the feature flag is on.
                    // Bank types 14 and 4 attach it unconditionally.
                    setOFACScreeningDataToRequest(jsonObjectRequestParameter = jsonObjectRequestParameter)
                }
            }
            else if(cCustomParamObject.sepaInfo!=null){
                // SEPA follows the same pattern as cards: a saved mandate sends its account id
                // under both keys, and a new one sends Id 0.
                if (!TextUtils.isEmpty(cCustomParamObject.customerPaymentAccountId))  {
                    jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,cCustomParamObject.customerPaymentAccountId)
                    jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_ID,cCustomParamObject.customerPaymentAccountId)
                }
                else {
                     jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_ID,0)
                }

                // All SEPA keys come from AuthCaptureRepository's constants, not from this class's
                // companion.
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_DEBTOR_NAME, cCustomParamObject.sepaInfo?.debtorName)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_CREDITOR_ADDRESS, cCustomParamObject.sepaInfo?.creditorAddress)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_CREDITOR_ID, cCustomParamObject.sepaInfo?.creditorId)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_REFERENCE_ID, cCustomParamObject.sepaInfo?.referenceId)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_UPDATED_NOTE, cCustomParamObject.sepaInfo?.updatedNote)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_BIC, cCustomParamObject.sepaInfo?.bic)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_CREDITOR_NAME, cCustomParamObject.sepaInfo?.creditorName)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_SIGNATURE_DATA, cCustomParamObject.sepaInfo?.signatureData)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_UPDATED_ON, cCustomParamObject.sepaInfo?.updatedOn)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_DEBTOR_ADDRESS, cCustomParamObject.sepaInfo?.debtorAddress)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_IBAN, cCustomParamObject.sepaInfo?.iban)
                jsonObjectSepaInfo.put(AuthCaptureRepository.PARAMS_SIGNED_ON, cCustomParamObject.sepaInfo?.signedOn)
                jsonObjectRequestParameter.put(AuthCaptureRepository.PARAMS_SEPA_INFO,jsonObjectSepaInfo)
            }

            ///-----------------------------------------------------------------------------------
            ///--------------- add the cash app pay parameter to the request ---------------------
            ///-----------------------------------------------------------------------------------
            if(cCustomParamObject?.paymentTypeId?.toInt()==26){
                // This runs after the type-specific branches and adds to the same object. The cast
                // succeeds only when the request model is also a CashAppPayModel instance.
                CashAppPayRequestHelper().setCashAppPayValue(jsonObjectRequestParameter,cCustomParamObject as CashAppPayModel)
            }

            // The same object that every branch has been filling is returned as the body.
            jsonObjectRequestParameter
        }
        else{
            // This branch serialises the whole model with the shared helper instead of building
            // keys by hand.
            CommonUtilityHelper.convertRequestModelToJson(cCustomParamObject)
        }
    }


    /**
     * The screening object is appended in place under PaymentMethodScreening. It is added only
     * when paymentMethodScreening is non-null, yet its values are read from
     * paymentMethodScreeningRequestModel.
     */
    private fun setOFACScreeningDataToRequest(jsonObjectRequestParameter: JSONObject) {
        var jsonObjectPaymentMethodScreening=JSONObject()
        if(cCustomParamObject.paymentMethodScreening!= null){
            // If this model is null, the id-like fields become "" through
            // convertDoubleToLongToString, and every other put receives null and is dropped.
            val cRequestObject : PaymentMethodScreeningResponseModel? =cCustomParamObject.paymentMethodScreeningRequestModel
            // The numeric ids arrive as strings that may look like doubles. For example, "4521.0"
            // is sent as "4521".
            jsonObjectPaymentMethodScreening.put(ID,convertDoubleToLongToString(cRequestObject?.idValue))
            jsonObjectPaymentMethodScreening.put(CID,convertDoubleToLongToString(cRequestObject?.cidValue))
            jsonObjectPaymentMethodScreening.put(CUSTOMER_ID,convertDoubleToLongToString(cRequestObject?.customerIdValue))
            jsonObjectPaymentMethodScreening.put(NAME_FIRST, cRequestObject?.nameFirstValue);
            jsonObjectPaymentMethodScreening.put(NAME_MIDDLE,cRequestObject?.nameMiddleValue);
            jsonObjectPaymentMethodScreening.put(NAME_LAST,cRequestObject?.nameLastValue);
            jsonObjectPaymentMethodScreening.put(BIRTH_DATE,cRequestObject?.birthDateValue);
            jsonObjectPaymentMethodScreening.put(STREET_LINE1,cRequestObject?.streetLine1Value);
            jsonObjectPaymentMethodScreening.put(STREET_LINE2,cRequestObject?.streetLine2Value);
            jsonObjectPaymentMethodScreening.put(CITY,cRequestObject?.cityValue);
            jsonObjectPaymentMethodScreening.put(STATE_CODE,cRequestObject?.stateCodeValue);
            jsonObjectPaymentMethodScreening.put(COUNTRY_CODE,cRequestObject?.countryCodeValue);
            jsonObjectPaymentMethodScreening.put(POSTAL_CODE,cRequestObject?.postalCodeValue);
            jsonObjectPaymentMethodScreening.put(UPDATED_BY,convertDoubleToLongToString(cRequestObject?.updatedByValue));
            jsonObjectPaymentMethodScreening.put(UPDATED_ON,cRequestObject?.updatedOnValue);
            jsonObjectPaymentMethodScreening.put(CREATED_ON,cRequestObject?.createdOnValue);
            jsonObjectPaymentMethodScreening.put(CREATED_BY,convertDoubleToLongToString(cRequestObject?.createdByValue));
            // IsSelfVerified is put as whatever type isSelfVerifiedValue has; it is not converted
            // to a string.
            jsonObjectPaymentMethodScreening.put(IS_SELF_VERIFIED,cRequestObject?.isSelfVerifiedValue);
            jsonObjectPaymentMethodScreening.put(PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,cRequestObject?.customerPaymentAccountIdValue);
            // This is the only place the screening block is written, so it is never sent
            // half-built.
            jsonObjectRequestParameter.put(PAYMENT_METHOD_SCREENING,jsonObjectPaymentMethodScreening)
        }
    }

    // Turns a decimal string such as "123.0" into "123"; unparsable values are returned unchanged
    private fun convertDoubleToLongToString(paramString: String?): String {
        // null and "" both end up returning "". Only non-empty input is parsed.
        if (!paramString.isNullOrEmpty()) {
            return try {
                // toLong truncates toward zero, so "12.9" becomes "12", and "1e3" parses to
                // "1000". Values beyond the Long range saturate at Long.MAX_VALUE or MIN_VALUE.
                paramString.toDouble().toLong().toString()
            } catch (e: Exception) {
                // Text that is not a number, such as "abc", is sent back unchanged rather than
                // failing the request.
                paramString
            }
        }
        return paramString ?: ""
    }

    /**
     * Request keys are held as lazily initialised strings. Some keys share text with others:
     * PARAMS_ID and ID are both "Id", and PARAMS_POSTAL_CODE and POSTAL_CODE are both
     * "PostalCode". Changing one therefore does not change the other.
     */
    companion object {
        /**
         * The payment-amount keys are lower snake case, unlike the PascalCase top-level keys, so
         * case must be preserved exactly when editing.
         */
        val PARAMS_PAYMENT_AMOUNTS:String by lazy { "payment_amounts" }
        val PARAMS_AMOUNT:String by lazy { "amount" }
        val PARAMS_MERCHANT_ACCOUNT_ID:String by lazy { "merchant_account_id" }


        /**
         * These are the agreement and metadata keys written unconditionally by buildRequest. The
         * cap-terms key comes from AuthCaptureRepository instead.
         */
        val PARAMS_AGREES_TO_TERMS:String by lazy { "AgreesToTerms" }
        val PARAMS_AGREES_TO_FEES:String by lazy { "AgreesToFees" }
        val PARAMS_TERMS_ACCEPTED_ON:String by lazy { "TermsAcceptedOn" }
        val PARAMS_AGREES_TO_DUPLICATE:String by lazy { "AgreesToDuplicate" }
        val PARAMS_PROMISE_TO_PAY:String by lazy { "PromiseToPay" }
        val PARAMS_PAYMENT_TYPE_ID:String by lazy { "PaymentTypeId" }
        val PARAMS_CARD_TYPE_ID:String by lazy { "CardTypeId" }
        val PARAMS_PAYMENT_MEMO:String by lazy { "PaymentMemo" }
        val PARAMS_SAVE_TO_WALLET:String by lazy { "SaveToWallet" }
        val PARAMS_NICKNAME:String by lazy { "Nickname" }

        val PARAMS_CARD_INFO:String by lazy { "CardInfo" }

        val PARAMS_CVV:String by lazy { "Cvv" }

        val PARAMS_NAME_ON_CARD:String by lazy { "NameOnCard" }
        val PARAMS_EXP_MONTH:String by lazy { "ExpMonth" }
        val PARAMS_EXP_YEAR:String by lazy { "ExpYear" }
        val PARAMS_POSTAL_CODE:String by lazy { "PostalCode" }
        val PARAMS_MASKED_CARD_NUMBER:String by lazy { "MaskedCardNumber" }
        /**
         * SecureReferenceNumber appears only for a card that has no saved account id. It carries
         * cardInfo.secure_token.
         */
        val SECURE_REFERENCE_NUMBER:String by lazy { "SecureReferenceNumber" }


        /**
         * For a saved method, the same account id is written under CustomerPaymentAccountId and
         * again under Id.
         */
        val PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID:String by lazy { "CustomerPaymentAccountId" }
        val PARAMS_ID:String by lazy { "Id" }
        val PARAMS_NAME_ON_ACCOUNT:String by lazy { "NameOnAccount" }
        val PARAMS_ROUTING_NUMBER:String by lazy { "RoutingNumber" }
        val PARAMS_ACCOUNT_NUMBER:String by lazy { "AccountNumber" }
        val PARAMS_ACCOUNT_TYPE_ID:String by lazy { "AccountTypeId" }
        val PARAMS_BANK_NAME:String by lazy { "BankName" }


        /**
         * StartDate and EndDate carry the model's startDatetime and endDatetime exactly as given,
         * without reformatting.
         */
        val PARAMS_START_DATE:String by lazy { "StartDate" }

        val PARAMS_END_DATE:String by lazy { "EndDate" }


        val PARAMS_AMENITY_ID:String by lazy { "AmenityId" }

        val PARAMS_BANK_INFO:String by lazy { "BankInfo" }
        val PARAMS_IS_COMMERCIAL_CARD:String by lazy { "IsCommercialCard" }
        val PARAMS_IS_FLEET_CARD:String by lazy { "IsFleetCard" }

        val PARAMS_SUCCESS:String by lazy { "Success" }
        //For SepaInfo value

        val PARAMS_DEBTOR_NAME:String by lazy { "debtor_name" }
        /**
         * SEPA keys are lower snake case. buildRequest writes SEPA data with
         * AuthCaptureRepository's keys instead.
         */
        val PARAMS_CREDITOR_ADDRESS:String by lazy { "creditor_address" }
        val PARAMS_CREDITOR_ID:String by lazy { "creditor_id" }
        val PARAMS_REFERENCE_ID:String by lazy { "reference_id" }
        val PARAMS_UPDATED_NOTE:String by lazy { "updated_note" }
        val PARAMS_BIC:String by lazy { "bic" }
        val PARAMS_CREDITOR_NAME:String by lazy { "creditor_name" }
        val PARAMS_SIGNATURE_DATA:String by lazy { "signature_data" }
        val PARAMS_UPDATED_ON:String by lazy { "updated_on" }
        val PARAMS_DEBTOR_ADDRESS:String by lazy { "debtor_address" }
        val PARAMS_IBAN:String by lazy { "iban" }
        val PARAMS_SIGNED_ON:String by lazy { "signed_on" }

        /**
         * For type 4, PlaidVerificationStatus is taken from here, while the two Plaid id keys come
         * from AuthCaptureRepository.
         */
        val ACCOUNT_PLAID_ID:String by lazy { "AccountPlaidId" }
        val CUSTOMER_PLAID_ACCOUNT_ID:String by lazy { "CustomerPlaidAccountId" }
        val PLAID_VERIFICATION_STATUS:String by lazy { "PlaidVerificationStatus" }

        /**
         * cvv_code is a top-level key, not nested in CardInfo, and it is written for every payment
         * type.
         */
        val PARAMS_CVV_CODE:String by lazy { "cvv_code" }

        /**
         * PaymentMethodScreening is the wrapper key for the OFAC object built in
         * setOFACScreeningDataToRequest. The keys below are used only inside that object.
         */
        val PAYMENT_METHOD_SCREENING :String by lazy { "PaymentMethodScreening" }
        /**
         * This has the same text as PARAMS_ID but is used only inside the screening object.
         */
        val ID:String by lazy { "Id" }
        val CID:String by lazy { "CId" }
        val CUSTOMER_ID:String by lazy { "CustomerId" }
        val NAME_FIRST:String by lazy { "NameFirst" }
        val NAME_MIDDLE:String by lazy { "NameMiddle" }
        val NAME_LAST:String by lazy { "NameLast" }
        val BIRTH_DATE:String by lazy { "BirthDate" }
        val STREET_LINE1:String by lazy { "StreetLine1" }
        val STREET_LINE2:String by lazy { "StreetLine2" }
        val CITY:String by lazy { "City" }
        val STATE_CODE:String by lazy { "StateCode" }
        val COUNTRY_CODE:String by lazy { "CountryCode" }
        /**
         * This has the same text as PARAMS_POSTAL_CODE, which the card block uses. This one is
         * used only for screening.
         */
        val POSTAL_CODE:String by lazy { "PostalCode" }
        val UPDATED_BY:String by lazy { "UpdatedBy" }
        val UPDATED_ON:String by lazy { "UpdatedOn" }
        val CREATED_ON:String by lazy { "CreatedOn" }
        val CREATED_BY:String by lazy { "CreatedBy" }
        /**
         * IsSelfVerified closes the screening field set that setOFACScreeningDataToRequest writes
         * field by field.
         */
        val IS_SELF_VERIFIED:String by lazy { "IsSelfVerified" }
    }
}
