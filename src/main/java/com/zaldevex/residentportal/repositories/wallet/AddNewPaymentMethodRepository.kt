/*
 * Turns a payment-method form model into a JSON body, sends it with the payment-account save API,
 * and reports the outcome through a LiveData. buildRequest chooses the shape of the body from the
 * runtime type of the request model and from paymentMethodType. A
 * NewPaymentMethodRequestAndResponseModel gets a nested card, bank, PAD or SEPA object. Cash App,
 * Plaid and setup-intent models each get a flat body. requestApi passes that body and
 * networkResponseListener to HttpVolleyRequest. The listener then posts one of three kinds of
 * value to mutableResponse (a parsed model, the string "Success", or a NetworkErrorModel), so
 * observers must check the type they receive.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidAddInActiveAccountsRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.pnm.CashAppPayRequestModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodsCreateSetupIntentResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * All inputs are fixed at construction, so each instance builds one request body.
 * newPaymentMethodRequestModel is typed Any and is matched against concrete model classes in
 * buildRequest. cAction is passed unchanged to HttpVolleyRequest. mutableResponse is shared with
 * the caller, which observes it for the result.
 */
class AddNewPaymentMethodRepository(
    private val cContext: Context,
    private val newPaymentMethodRequestModel: Any,
    private val cAction: String,
    private val paymentMethodType: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    /**
     * Top-level request keys shared by several branches. SETUP_INTENT_KEY is written only by the
     * setup-intent body.
     */
    private val PAYMENT_TYPE_ID = "payment_type_id"
    private val SETUP_INTENT_KEY = "steup_intent_key"
    private val NICKNAME = "nickname"
    private val AGREES_TO_TERMS = "agrees_to_terms"
    private val SAVE_TO_WALLET = "save_to_wallet"

    /**
     * Keys inside the nested card_info object. IS_DEFAULT_PAYMENT_METHOD_ACCOUNT is the exception:
     * it is a top-level key, written only under the Canada compliance check.
     */
    private val NAME_ON_CARD = "name_on_card"
    private val EXP_MONTH = "exp_month"
    private val EXP_YEAR = "exp_year"
    private val POSTAL_CODE = "postal_code"
    private val MASKED_CARD_NUMBER = "masked_card_number"
    private val SECURE_TOKEN = "secure_token"
    private val IS_DEBIT_CARD = "is_debit_card"
    private val IS_CHECK_CARD = "is_check_card"
    private val IS_GIFT_CARD = "is_gift_card"
    private val IS_PREPAID_CARD = "is_prepaid_card"
    private val IS_CREDIT_CARD = "is_credit_card"
    private val IS_INTERNATIONAL_CARD = "is_international_card"
    private val IS_COMMERCIAL_CARD = "is_commercial_card"
    private val SUCCESS = "success"
    private val CARD_INFO = "card_info"
    private val SECURE_REFERENCE_NUMBER = "secure_reference_number"
    private val IS_DEFAULT_PAYMENT_METHOD_ACCOUNT = "is_default_account"


    /**
     * Keys inside bank_info, shared by the eCheck and PAD branches. The PAD branch also adds
     * BANK_TRANSIT_NUMBER and BANK_NUMBER.
     */
    private val NAME_ON_ACCOUNT = "name_on_account"
    private val BANK_NAME = "bank_name"
    private val ROUTING_NUMBER = "routing_number"
    private val ACCOUNT_NUMBER = "account_number"
    private val ACCOUNT_TYPE_ID = "account_type_id"
    private val BANK_INFO = "bank_info"

    private val ID = "id"
    private val DEBTOR_ADDRESS = "debtor_address"
    private val IBAN = "iban"
    private val BIC = "bic"
    private val DEBTOR_NAME = "debtor_name"
    private val SIGNATURE_DATA = "signature_data"
    private val SIGNED_ON = "signed_on"
    private val CREDITOR_ID = "creditor_id"
    private val CREDITOR_NAME = "creditor_name"
    private val CREDITOR_ADDRESS = "creditor_address"

    /**
     * Keys for the nested sepa_info object built in the SEPA branch. The Plaid keys that follow
     * are written flat on the Plaid body.
     */
    private val SEPA_INFO = "sepa_info"
    private val DEBTOR_CITY = "debtor_city"
    private val DEBTOR_POSTAL_CODE = "debtor_postal_code"
    private val DEBTOR_EMAIL = "debtor_email"
    private val IBAN_TOKEN = "iban_token"
    private val ADDRESS_LINE1 = "debtor_address_line_1"
    private val ADDRESS_LINE2 = "debtor_address_line_2"
    private val DEBTOR_COUNTRY_CODE = "debtor_country_code"
    private val DEBTOR_STATE_CODE = "debtor_state_code"
    private val CUSTOMER_PLAID_ITEM_ID = "customer_plaid_item_id"
    private val ACCOUNT_ID = "account_id"
    private val VERIFICATION_STATUS = "verification_status"
    private val BANK_TRANSIT_NUMBER = "bank_transit_number"
    private val BANK_NUMBER = "bank_number"

    /**
     * Screening keys are written as flat top-level names that contain bracket paths, not as a
     * nested JSON object. For example, the server receives
     * "payment_method_screening[postal_addresses][locality]" as one key.
     */
    private val FIRST_NAME = "payment_method_screening[name_first]"
    private val MIDDLE_NAME = "payment_method_screening[name_middle]"
    private val LAST_NAME = "payment_method_screening[name_last]"
    private val BIRTH_DATE = "payment_method_screening[dob]"
    private val STREET_LINE1 = "payment_method_screening[postal_addresses][addressLine1]"
    private val STREET_LINE2 = "payment_method_screening[postal_addresses][addressLine2]"
    private val CITY = "payment_method_screening[postal_addresses][locality]"
    private val STATE_CODE = "payment_method_screening[postal_addresses][administrativeArea]"
    private val COUNTRY_CODE = "payment_method_screening[postal_addresses][country]"
    private val POSTAL_CODE_SCREENING = "payment_method_screening[postal_addresses][postalCode]"
    private val IS_SELF_VERIFIED = "payment_method_screening[is_self_verified]"
    private val IS_MIDDLE_NAME_OPTIONAL = "payment_method_screening[name_middle_optional]"
    /**
     * Receives the outcome of the request started by requestApi and forwards it to
     * mutableResponse. postValue lets the result be delivered from a background thread. If several
     * values are posted before the main thread dispatches, LiveData keeps only the latest.
     */
    private val networkResponseListener = object : NetworkResponseListener {
        // A success payload that is not a JSONObject posts nothing, so observers see no value for
        // it.
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }

        // An empty 200 response is reported as the plain string "Success" rather than a model, so
        // observers must tell a String apart from NewPaymentMethodRequestAndResponseModel.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        // Errors reach observers as the NetworkErrorModel itself, in the same LiveData as
        // successful results.
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    }


    /**
     * buildRequest runs synchronously here, so an exception it throws (such as
     * NumberFormatException from a non-numeric type id) reaches the caller before
     * HttpVolleyRequest is created. Results arrive later, only through networkResponseListener.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getPaymentAccountSaveApi()
        )
    }

    /**
     * For NewPaymentMethodRequestAndResponseModel, the shared fields go on the top level and
     * nested objects are added by matching paymentMethodType. If no type string matches, the body
     * still carries just the shared fields. The three later branches each return their own fresh
     * object instead of jsonObjectRequestParameter. When nothing matches at all, an empty
     * JSONObject is returned. org.json's put removes the key when the value is null, so null model
     * fields simply do not appear.
     */
    private fun buildRequest(): JSONObject {
        val jsonObjectRequestParameter = JSONObject()
        if (newPaymentMethodRequestModel is NewPaymentMethodRequestAndResponseModel) {
            // isEmpty filters out both null and "", so toInt only sees text. "12" becomes the JSON
            // number 12, while a non-numeric string throws NumberFormatException out of
            // buildRequest.
            if (!TextUtils.isEmpty(newPaymentMethodRequestModel.paymentTypeId)) {
                val paymentTypeId = newPaymentMethodRequestModel.paymentTypeId
                jsonObjectRequestParameter.put(PAYMENT_TYPE_ID, paymentTypeId?.toInt())
            }
            jsonObjectRequestParameter.put(NICKNAME, newPaymentMethodRequestModel.nickname)
            jsonObjectRequestParameter.put(
                AGREES_TO_TERMS, newPaymentMethodRequestModel.agrees_to_terms
            )
            jsonObjectRequestParameter.put(
                SAVE_TO_WALLET, newPaymentMethodRequestModel.save_to_wallet
            )
            // is_default_account is sent only when the compliance flag is on and the value is
            // exactly true. Both false and null leave the key out.
            if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                val isDefaultPaymentMethod = newPaymentMethodRequestModel.isDefaultPaymentMethod
                if (isDefaultPaymentMethod == true) {
                    jsonObjectRequestParameter.put(
                        IS_DEFAULT_PAYMENT_METHOD_ACCOUNT, isDefaultPaymentMethod
                    )
                }
            }

            // The card branch needs both the type string and a non-null cardInfo. When cardInfo is
            // null, nothing card-related is added, screening data included.
            if (paymentMethodType == "payment_method_card" && newPaymentMethodRequestModel.cardInfo != null) {
                val cardObject = JSONObject()
                cardObject.put(
                    NAME_ON_CARD, newPaymentMethodRequestModel.cardInfo?.nameOnCard
                )
                cardObject.put(EXP_MONTH, newPaymentMethodRequestModel.cardInfo?.expMonth)
                cardObject.put(EXP_YEAR, newPaymentMethodRequestModel.cardInfo?.expYear)
                cardObject.put(POSTAL_CODE, newPaymentMethodRequestModel.cardInfo?.postalCode)
                cardObject.put(
                    MASKED_CARD_NUMBER,
                    newPaymentMethodRequestModel.cardInfo?.maskedCardNumber
                )
                cardObject.put(IS_DEBIT_CARD, newPaymentMethodRequestModel.cardInfo?.isDebitCard)
                cardObject.put(IS_CHECK_CARD, newPaymentMethodRequestModel.cardInfo?.is_check_card)
                cardObject.put(IS_GIFT_CARD, newPaymentMethodRequestModel.cardInfo?.is_gift_card)
                cardObject.put(
                    IS_PREPAID_CARD, newPaymentMethodRequestModel.cardInfo?.is_prepaid_card
                )
                cardObject.put(IS_CREDIT_CARD, newPaymentMethodRequestModel.cardInfo?.is_credit_card)
                cardObject.put(
                    IS_INTERNATIONAL_CARD,
                    newPaymentMethodRequestModel.cardInfo?.isInternationalCard
                )
                cardObject.put(
                    IS_COMMERCIAL_CARD,
                    newPaymentMethodRequestModel.cardInfo?.isCommercialCard
                )
                cardObject.put(SUCCESS, newPaymentMethodRequestModel.cardInfo?.success)
                cardObject.put(
                    SECURE_REFERENCE_NUMBER,
                    newPaymentMethodRequestModel.cardInfo?.secure_reference_number
                )
                // The nickname appears twice in a card body: at the top level and again inside
                // card_info.
                cardObject.put(NICKNAME, newPaymentMethodRequestModel.nickname)

                // For cards, screening depends on this feature flag, whereas eCheck and PAD add it
                // without a flag. The screening keys go on the top-level object, not into
                // cardObject.
                if (FeatureFlagHelper.isEnableOFACForCard())
                    addScreeningDataToRequest(newPaymentMethodRequestModel, jsonObjectRequestParameter)



                jsonObjectRequestParameter.put(CARD_INFO, cardObject)
            }

            // The !! calls rely on the bankInfo null check in this condition. The eCheck branch
            // fills account_number from accountNumberMasked, while PAD fills the same key from
            // accountNumber.
            if (paymentMethodType == "payment_method_echeck" && newPaymentMethodRequestModel.bankInfo != null) {
                val bankObject = JSONObject()
                bankObject.put(NAME_ON_ACCOUNT, newPaymentMethodRequestModel.bankInfo!!.nameOnAccount)
                bankObject.put(BANK_NAME, newPaymentMethodRequestModel.bankInfo!!.bankName)
                bankObject.put(ROUTING_NUMBER, newPaymentMethodRequestModel.bankInfo!!.routingNumber)
                bankObject.put(ACCOUNT_NUMBER, newPaymentMethodRequestModel.bankInfo!!.accountNumberMasked)
                // Uses the same conversion as the payment type id: "1" is sent as the number 1,
                // and a non-numeric value throws NumberFormatException.
                if (!TextUtils.isEmpty(newPaymentMethodRequestModel.bankInfo!!.accountTypeId)) {
                    val accountTypeId = newPaymentMethodRequestModel.bankInfo!!.accountTypeId
                    bankObject.put(ACCOUNT_TYPE_ID, accountTypeId?.toInt())
                }
                bankObject.put(NICKNAME, newPaymentMethodRequestModel.nickname)
                // Screening data is added whenever the model carries it, with no feature-flag
                // check.
                addScreeningDataToRequest(newPaymentMethodRequestModel, jsonObjectRequestParameter)
                jsonObjectRequestParameter.put(BANK_INFO, bankObject)
            }

            // PAD sends no bank name or routing number; it identifies the bank by transit and bank
            // numbers instead.
            if (paymentMethodType == "payment_method_pad" && newPaymentMethodRequestModel.bankInfo != null) {
                val bankObject = JSONObject()
                bankObject.put(
                    NAME_ON_ACCOUNT,
                    newPaymentMethodRequestModel.bankInfo?.nameOnAccount
                )
                bankObject.put(ACCOUNT_NUMBER, newPaymentMethodRequestModel.bankInfo?.accountNumber)
                if (!TextUtils.isEmpty(newPaymentMethodRequestModel.bankInfo?.accountTypeId)) {
                    bankObject.put(
                        ACCOUNT_TYPE_ID,
                        newPaymentMethodRequestModel.bankInfo?.accountTypeId?.toInt()
                    )
                }
                bankObject.put(NICKNAME, newPaymentMethodRequestModel.nickname)
                bankObject.put(
                    BANK_TRANSIT_NUMBER,
                    newPaymentMethodRequestModel.bankInfo?.bankTransitNumber
                )
                bankObject.put(BANK_NUMBER, newPaymentMethodRequestModel.bankInfo?.bankNumber)
                addScreeningDataToRequest(newPaymentMethodRequestModel, jsonObjectRequestParameter)
                jsonObjectRequestParameter.put(BANK_INFO, bankObject)
            }

            // SEPA adds no screening data; only the shared top-level fields written above
            // accompany sepa_info.
            if (paymentMethodType == "payment_method_sepa" && newPaymentMethodRequestModel.sepaInfo != null) {
                val sepaObject = JSONObject()
                sepaObject.put(DEBTOR_NAME, newPaymentMethodRequestModel.sepaInfo?.debtorName)
                sepaObject.put(SIGNATURE_DATA, newPaymentMethodRequestModel.sepaInfo?.signatureData)
                sepaObject.put(SIGNED_ON, newPaymentMethodRequestModel.sepaInfo?.signedOn)
                sepaObject.put(CREDITOR_ID, newPaymentMethodRequestModel.sepaInfo?.creditorId)
                sepaObject.put(CREDITOR_NAME, newPaymentMethodRequestModel.sepaInfo?.creditorName)
                sepaObject.put(
                    CREDITOR_ADDRESS,
                    newPaymentMethodRequestModel.sepaInfo?.creditorAddress
                )
                // The nickname inside sepa_info comes from sepaInfo, not from the top-level
                // nickname written earlier.
                sepaObject.put(NICKNAME, newPaymentMethodRequestModel.sepaInfo?.nickname)
                sepaObject.put(DEBTOR_CITY, newPaymentMethodRequestModel.sepaInfo?.debtorCity)
                sepaObject.put(
                    DEBTOR_POSTAL_CODE,
                    newPaymentMethodRequestModel.sepaInfo?.debtorPostalCode
                )
                sepaObject.put(DEBTOR_EMAIL, newPaymentMethodRequestModel.sepaInfo?.debtorEmail)
                sepaObject.put(IBAN_TOKEN, newPaymentMethodRequestModel.sepaInfo?.ibanToken)
                sepaObject.put(ADDRESS_LINE1, newPaymentMethodRequestModel.sepaInfo?.addressLine1)
                sepaObject.put(ADDRESS_LINE2, newPaymentMethodRequestModel.sepaInfo?.addressLine2)
                sepaObject.put(BIC, newPaymentMethodRequestModel.sepaInfo?.bic)
                sepaObject.put(
                    DEBTOR_COUNTRY_CODE,
                    newPaymentMethodRequestModel.sepaInfo?.debtorCountryCode
                )
                sepaObject.put(
                    DEBTOR_STATE_CODE,
                    newPaymentMethodRequestModel.sepaInfo?.debtorStateCode
                )
                jsonObjectRequestParameter.put(SEPA_INFO, sepaObject)
            }
        }


        // Only a CashAppPayRequestModel whose type string is "26" takes this path. The body always
        // sets agrees_to_terms to true and payment_type_id to the integer 26, whatever the model
        // holds.
        if (newPaymentMethodRequestModel is CashAppPayRequestModel && paymentMethodType == "26") {
            // Cash App Pay uses its own flat request body
            val cashAppObject = JSONObject()
            cashAppObject.put(AGREES_TO_TERMS, true)
            cashAppObject.put(PAYMENT_TYPE_ID, 26)
            cashAppObject.put(NICKNAME, newPaymentMethodRequestModel.nickname)
            cashAppObject.put("type", newPaymentMethodRequestModel.type)
            cashAppObject.put("pnm_customer_identifier", newPaymentMethodRequestModel.pnmCustomerIdentifier)
            cashAppObject.put("pnm_order_identifier", newPaymentMethodRequestModel.pnmOrderIdentifier)
            return cashAppObject;
        }

        // The Plaid body writes paymentTypeId as the model holds it, without the toInt conversion
        // used above, so its JSON type follows the model field's type.
        if (newPaymentMethodRequestModel is PlaidAddInActiveAccountsRequestModel && paymentMethodType == "payment_plaid_account") {
            val plaidObject = JSONObject()
            plaidObject.put(CUSTOMER_PLAID_ITEM_ID, newPaymentMethodRequestModel.customerPlaidItemId)
            plaidObject.put(PAYMENT_TYPE_ID, newPaymentMethodRequestModel.paymentTypeId)
            plaidObject.put(ACCOUNT_ID, newPaymentMethodRequestModel.accountId)
            plaidObject.put(VERIFICATION_STATUS, newPaymentMethodRequestModel.verificationStatus)
            return plaidObject;
        }

        // Only types "20" and "22" take this path.
        if (newPaymentMethodRequestModel is PaymentMethodsCreateSetupIntentResponseModel && (paymentMethodType == "20" || paymentMethodType == "22")) {
            // Payment types saved through a setup intent
            val cashAppObject = JSONObject()
            cashAppObject.put(AGREES_TO_TERMS, true)
            // payment_type_id is the paymentMethodType string here, so "22" is sent as the JSON
            // string "22", unlike the number 26 in the Cash App body.
            cashAppObject.put(PAYMENT_TYPE_ID, paymentMethodType)
            cashAppObject.put(SETUP_INTENT_KEY, newPaymentMethodRequestModel.setupIntent)

            return cashAppObject;
        }
        // Only the shared-object path and the no-match case reach this log and return. The flat
        // bodies returned earlier are not logged.
        printLoge(this, "Payment method save request$jsonObjectRequestParameter")
        return jsonObjectRequestParameter
    }


    /**
     * Maps the whole response onto NewPaymentMethodRequestAndResponseModel, the same class used to
     * build requests, and posts it to mutableResponse. Going through toString lets Gson read the
     * org.json object as text.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson: Gson = GsonBuilder().create()
            val model: NewPaymentMethodRequestAndResponseModel = gson.fromJson(
                jsonObjectResponse.toString(),
                NewPaymentMethodRequestAndResponseModel::class.java
            )
            // If parsing throws before this point, the catch below only prints the JSONException
            // and posts nothing, so observers receive no value for that response.
            mutableResponse.postValue(model)
        } catch (jSONException: JSONException) {
            jSONException.printStackTrace()

        }
    }

    /**
     * Writes the fields of the optional screening model onto the top-level object passed in. When
     * paymentMethodScreeningRequestModel is null, nothing is added. Each field becomes its own
     * bracketed key, and null fields are left out by put.
     */
    private fun addScreeningDataToRequest(
        mNewPaymentMethodRequestModel: NewPaymentMethodRequestAndResponseModel,
        jsonObjectRequestParameter: JSONObject
    ) {
        mNewPaymentMethodRequestModel.paymentMethodScreeningRequestModel?.let { paymentMethodScreeningRequestModel ->
            jsonObjectRequestParameter.put(FIRST_NAME, paymentMethodScreeningRequestModel.nameFirst)
            jsonObjectRequestParameter.put(
                MIDDLE_NAME,
                paymentMethodScreeningRequestModel.nameMiddle
            )
            jsonObjectRequestParameter.put(LAST_NAME, paymentMethodScreeningRequestModel.nameLast)
            jsonObjectRequestParameter.put(BIRTH_DATE, paymentMethodScreeningRequestModel.birthDate)
            jsonObjectRequestParameter.put(
                STREET_LINE1,
                paymentMethodScreeningRequestModel.addressLine1
            )
            jsonObjectRequestParameter.put(
                STREET_LINE2,
                paymentMethodScreeningRequestModel.addressLine2
            )
            jsonObjectRequestParameter.put(CITY, paymentMethodScreeningRequestModel.locality)
            jsonObjectRequestParameter.put(
                STATE_CODE,
                paymentMethodScreeningRequestModel.administrativeArea
            )
            jsonObjectRequestParameter.put(COUNTRY_CODE, paymentMethodScreeningRequestModel.country)
            jsonObjectRequestParameter.put(
                IS_SELF_VERIFIED,
                paymentMethodScreeningRequestModel.isSelfVerified
            )
            jsonObjectRequestParameter.put(POSTAL_CODE_SCREENING, paymentMethodScreeningRequestModel.postalCode)
            jsonObjectRequestParameter.put(IS_MIDDLE_NAME_OPTIONAL, paymentMethodScreeningRequestModel.isMiddleOptional)
        }
    }
}
