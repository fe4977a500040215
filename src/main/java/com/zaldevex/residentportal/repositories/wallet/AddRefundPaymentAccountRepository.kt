/*
 * Adds or links a refund payment account and posts the result to one LiveData. requestApi builds a
 * JSON body and hands it, with cAction and the listener, to HttpVolleyRequest for the
 * refund-accounts add URL. The listener posts "Success" for an empty 200 response and the
 * NetworkErrorModel on error; for a JSON object body it calls the base repository's parser with
 * RefundAccount as the target type. The body takes one of two shapes: flat ids when no payment
 * method model is given, or a new-method body whose nested card or bank section is chosen by
 * cPaymentTypeId.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONObject

/**
 * cPaymentTypeId does two jobs: it is the id sent in the flat body, and it selects between the
 * card and bank sections in the model body. mId matters only for the flat body.
 */
class AddRefundPaymentAccountRepository(private val cContext: Context,
                                        private val cAction: String,
                                        private val cPaymentTypeId: String,
                                        private val cPaymentAccountId: String,
                                        private val newPaymentMethodRequestModel: Any? = null,
                                        private val mutableResponse: MutableLiveData<Any>,
                                        private val mId: String? = null) : BaseRepository() {

    private val PAYMENT_TYPE_ID = "payment_type_id"
    /**
     * These lazy delegates only compute a fixed string, so they behave like the plain constants
     * around them.
     */
    private val PAYMENT_ACCOUNT_ID: String by lazy {
        "payment_account_id"
    }
    private val ID: String by lazy {
        "id"
    }
    private val NICKNAME = "nickname"
    private val AGREES_TO_TERMS = "agrees_to_terms"
    private val SAVE_TO_WALLET = "save_to_wallet"
    private val NAME_ON_CARD = "name_on_card"
    private val EXP_MONTH = "exp_month"
    private val EXP_YEAR = "exp_year"
    private val POSTAL_CODE = "postal_code"
    private val MASKED_CARD_NUMBER = "masked_card_number"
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
    private val NAME_ON_ACCOUNT = "name_on_account"
    private val BANK_NAME = "bank_name"
    private val ROUTING_NUMBER = "routing_number"
    private val ACCOUNT_NUMBER = "account_number"
    private val ACCOUNT_TYPE_ID = "account_type_id"
    private val BANK_INFO = "bank_info"

    /**
     * For Screening Data
     */

    private val FIRST_NAME = "payment_method_screening[name_first]"
    /**
     * Like FIRST_NAME above, these screening keys are single top-level names written with
     * brackets; JSONObject stores them as literal strings and does not nest them.
     */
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

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getRefundAccountsAddApi())
    }

    /**
     * A success body that is not a JSONObject posts nothing, so observers see no value for that
     * response.
     */
    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(obj: Any) {
            try {
                if (obj is JSONObject) {
                    printLogd(this, "API RESPONSE -> $obj")
                    parseResponseOfJsonObjectAndSendDataBackToView(
                            RefundAccount::class.java, javaClass.simpleName,
                            obj, cContext, mutableResponse)
                }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Evaluated as an argument inside requestApi, so it runs on the caller's thread before the
     * network call is made.
     */
    private fun buildRequest(): JSONObject {
        val jsonObjectRequestParameter = JSONObject()
        // With no model, only the two ids are sent, and mId is added only when it is non-null and
        // non-empty. A non-null model of any other type leaves the body empty.
        if (newPaymentMethodRequestModel == null) {
            jsonObjectRequestParameter.put(PAYMENT_TYPE_ID, cPaymentTypeId)
            jsonObjectRequestParameter.put(PAYMENT_ACCOUNT_ID, cPaymentAccountId)
            if (mId?.isNotEmpty() == true) {
                jsonObjectRequestParameter.put(ID, mId)
            }
        } else if (newPaymentMethodRequestModel is NewPaymentMethodRequestAndResponseModel) {
            jsonObjectRequestParameter.run {
                // paymentTypeId must parse as an integer when it is non-empty, or toInt throws
                // NumberFormatException. For example, "3" is sent as the number 3, while null or
                // "" leaves the key out.
                if (TextUtils.isEmpty(newPaymentMethodRequestModel.paymentTypeId).not()) {
                    put(PAYMENT_TYPE_ID, newPaymentMethodRequestModel.paymentTypeId?.toInt())
                }
                // A null nickname is dropped by JSONObject.put. save_to_wallet is always true in
                // this branch.
                put(NICKNAME, newPaymentMethodRequestModel.nickname)
                put(SAVE_TO_WALLET, true)
                // The section is chosen by the constructor's cPaymentTypeId, not by the model's
                // paymentTypeId. If it matches neither string, or the matching info is null, the
                // body carries only the type id, nickname and save_to_wallet.
                if (cPaymentTypeId == "payment_method_card" &&
                        newPaymentMethodRequestModel.cardInfo != null) {
                    put(CARD_INFO, JSONObject().apply {
                        put(NAME_ON_CARD,
                                newPaymentMethodRequestModel.cardInfo?.nameOnCard)
                        put(EXP_MONTH,
                                newPaymentMethodRequestModel.cardInfo?.expMonth)
                        put(EXP_YEAR,
                                newPaymentMethodRequestModel.cardInfo?.expYear)
                        put(POSTAL_CODE,
                                newPaymentMethodRequestModel.cardInfo?.postalCode)
                        put(MASKED_CARD_NUMBER,
                                newPaymentMethodRequestModel.cardInfo?.maskedCardNumber)
                        put(IS_DEBIT_CARD,
                                newPaymentMethodRequestModel.cardInfo?.isDebitCard)
                        put(IS_INTERNATIONAL_CARD,
                                newPaymentMethodRequestModel.cardInfo?.isInternationalCard)
                        put(IS_COMMERCIAL_CARD,
                                newPaymentMethodRequestModel.cardInfo?.isCommercialCard)
                        put(SECURE_REFERENCE_NUMBER,
                                newPaymentMethodRequestModel.cardInfo?.secure_reference_number)
                        // The nickname is sent twice: at the top level and again inside card_info.
                        put(NICKNAME,newPaymentMethodRequestModel.nickname);
                    })
                } else if (cPaymentTypeId == "payment_method_echeck" &&
                        newPaymentMethodRequestModel.bankInfo != null) {
                    // Screening fields go on the outer object, beside bank_info rather than inside
                    // it, and only in the bank branch.
                    addScreeningDataToRequest(newPaymentMethodRequestModel, this)
                    put(BANK_INFO, JSONObject().apply {
                        put(NAME_ON_ACCOUNT,
                                newPaymentMethodRequestModel.bankInfo?.nameOnAccount)
                        put(BANK_NAME,
                                newPaymentMethodRequestModel.bankInfo?.bankName)
                        put(ROUTING_NUMBER,
                                newPaymentMethodRequestModel.bankInfo?.routingNumber)
                        // The masked account number from the model is what is sent under
                        // account_number.
                        put(ACCOUNT_NUMBER,
                                newPaymentMethodRequestModel.bankInfo?.accountNumberMasked)
                        // The model's id goes inside bank_info here, whereas mId sits at the top
                        // level of the flat body.
                        if (!CommonUtilityHelper.isStringNullOrEmpty(newPaymentMethodRequestModel.id)) {
                            put(ID, newPaymentMethodRequestModel.id)
                        }
                        if (TextUtils.isEmpty(newPaymentMethodRequestModel.bankInfo?.accountTypeId)
                                        .not()) {
                            // The same integer rule as paymentTypeId applies: a non-empty,
                            // non-numeric accountTypeId throws NumberFormatException.
                            put(ACCOUNT_TYPE_ID, newPaymentMethodRequestModel.bankInfo?.accountTypeId?.toInt())
                        }
                        put(NICKNAME,newPaymentMethodRequestModel.nickname);
                    })
                }
            }
        }
        return jsonObjectRequestParameter
    }

    private fun addScreeningDataToRequest(
            newPaymentMethodRequestModel: NewPaymentMethodRequestAndResponseModel,
            jsonObjectRequestParameter: JSONObject) {
        // If the screening model is null, nothing is added. Otherwise each non-null value among
        // the twelve screening fields is written, and a null one is dropped by put.
        newPaymentMethodRequestModel.paymentMethodScreeningRequestModel?.let {
            jsonObjectRequestParameter.put(FIRST_NAME,
                    it.nameFirst)
            jsonObjectRequestParameter.put(MIDDLE_NAME,
                    it.nameMiddle)
            jsonObjectRequestParameter.put(LAST_NAME,
                    it.nameLast)
            jsonObjectRequestParameter.put(BIRTH_DATE,
                    it.birthDate)
            jsonObjectRequestParameter.put(STREET_LINE1,
                    it.addressLine1)
            jsonObjectRequestParameter.put(STREET_LINE2,
                    it.addressLine2)
            jsonObjectRequestParameter.put(CITY,
                    it.locality)
            jsonObjectRequestParameter.put(STATE_CODE,
                    it.administrativeArea)
            jsonObjectRequestParameter.put(COUNTRY_CODE,
                    it.country)
            jsonObjectRequestParameter.put(IS_SELF_VERIFIED,
                    it.isSelfVerified)
            jsonObjectRequestParameter.put(POSTAL_CODE_SCREENING,
                    it.postalCode)
            jsonObjectRequestParameter.put(IS_MIDDLE_NAME_OPTIONAL,
                    it.isMiddleOptional)
        }
    }
}
