/*
 * Updates a saved payment method by turning a NewPaymentMethodRequestAndResponseModel into a JSON
 * body and sending it to the payment-account-update endpoint. requestApi builds the body with
 * buildRequest and passes it, with the action and networkResponseListener, to HttpVolleyRequest.
 * paymentMethodType selects which nested block is written: card_info for a card, or bank_info for
 * eCheck or PAD accounts. Screening fields are added as flat, bracket-named keys on the top-level
 * object. The listener posts the parsed model, a NetworkErrorModel or the string "Success" to
 * mutableResponse, so observers must check each value's type.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import org.json.JSONException
import org.json.JSONObject

class UpdatePaymentMethodRepository(
    private val cContext: Context,
    private val newPaymentMethodRequestModel: Any?,
    private val cAction: String,
    private val paymentMethodType: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    /**
     * JSON key names shared by the top-level object and the nested card_info and bank_info
     * objects.
     */
    private val PAYMENT_TYPE_ID = "payment_type_id"
    private val NICKNAME = "nickname"
    private val AGREES_TO_TERMS = "agrees_to_terms"
    private val SAVE_TO_WALLET = "save_to_wallet"
    private val ID = "id"
    private val NAME_ON_CARD = "name_on_card"
    private val EXP_MONTH = "exp_month"
    private val EXP_YEAR = "exp_year"
    private val POSTAL_CODE = "postal_code"
    private val MASKED_CARD_NUMBER = "masked_cc_number"
    private val CARD_INFO = "card_info"
    private val NAME_ON_ACCOUNT = "name_on_account"
    private val BANK_NAME = "bank_name"
    private val ROUTING_NUMBER = "routing_number"
    private val ACCOUNT_NUMBER = "account_number"
    private val ACCOUNT_TYPE_ID = "account_type_id"
    private val BANK_INFO = "bank_info"
    private val PAYMENT_METHOD_SCREENING = "payment_method_screening"
    private val IS_DEFAULT_PAYMENT_METHOD_ACCOUNT = "is_default_account"
    private val BANK_TRANSIT_NUMBER = "bank_transit_number"
    private val BANK_NUMBER = "bank_number"

    //Screening
    private val FIRST_NAME = "$PAYMENT_METHOD_SCREENING[name_first]"
    /**
     * Each screening key is one literal string; for example, MIDDLE_NAME is
     * "payment_method_screening[name_middle]". put() stores it as a single top-level key, not as a
     * nested object.
     */
    private val MIDDLE_NAME = "$PAYMENT_METHOD_SCREENING[name_middle]"
    private val LAST_NAME = "$PAYMENT_METHOD_SCREENING[name_last]"
    private val BIRTH_DATE = "$PAYMENT_METHOD_SCREENING[dob]"

    /**
     * Address keys add a second bracket level, so the city becomes the flat key
     * "payment_method_screening[postal_addresses][locality]".
     */
    private val STREET_LINE1 = "$PAYMENT_METHOD_SCREENING[postal_addresses][addressLine1]"
    private val STREET_LINE2 = "$PAYMENT_METHOD_SCREENING[postal_addresses][addressLine2]"
    private val CITY = "$PAYMENT_METHOD_SCREENING[postal_addresses][locality]"
    private val STATE_CODE = "$PAYMENT_METHOD_SCREENING[postal_addresses][administrativeArea]"
    private val COUNTRY_CODE = "$PAYMENT_METHOD_SCREENING[postal_addresses][country]"
    private val POSTAL_CODE_SCREENING = "$PAYMENT_METHOD_SCREENING[postal_addresses][postalCode]"
    private val IS_SELF_VERIFIED = "$PAYMENT_METHOD_SCREENING[is_self_verified]"
    private val IS_MIDDLE_NAME_OPTIONAL = "$PAYMENT_METHOD_SCREENING[name_middle_optional]"
    /**
     * The body is built synchronously before the request object is created, so its content
     * reflects the model at the moment of this call.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext, buildRequest(), cAction, networkResponseListener,
            NetworkApis.getPaymentAccountUpdateApi()
        )
    }

    /**
     * A null model, or one of another type, matches no when branch, and an empty object is
     * returned. Any exception thrown while building is caught, and the object is returned with
     * only the keys added before the failure.
     */
    private fun buildRequest(): JSONObject {
        val jsonObjectRequestParameter = JSONObject()
        try {
            when (newPaymentMethodRequestModel) {
                is NewPaymentMethodRequestAndResponseModel -> {

                    // The type id is sent as a number only when isValidString accepts it; "3"
                    // becomes 3.
                    if (isValidString(newPaymentMethodRequestModel.paymentTypeId)) {
                        jsonObjectRequestParameter.put(
                            PAYMENT_TYPE_ID,
                            newPaymentMethodRequestModel.paymentTypeId?.toInt()
                        )
                    }
                    // Kotlin's toString() on a null nickname yields the text "null", so this key
                    // is always present.
                    jsonObjectRequestParameter.put(
                        NICKNAME,
                        newPaymentMethodRequestModel.nickname.toString()
                    )
                    jsonObjectRequestParameter.put(
                        AGREES_TO_TERMS,
                        newPaymentMethodRequestModel.agrees_to_terms
                    )
                    jsonObjectRequestParameter.put(
                        SAVE_TO_WALLET, newPaymentMethodRequestModel.save_to_wallet
                    )
                    // idString must parse as an Int. A null or non-numeric value throws here, and
                    // the catch then leaves out this key and every key after it.
                    jsonObjectRequestParameter.put(
                        ID, newPaymentMethodRequestModel.idString?.toInt()!!
                    )
                    // The default-account flag is sent only when Canada compliance is enabled and
                    // the value is true. Both false and null leave the key out.
                    if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                        newPaymentMethodRequestModel.isDefaultPaymentMethod?.takeIf { it }?.let {
                            jsonObjectRequestParameter.put(
                                IS_DEFAULT_PAYMENT_METHOD_ACCOUNT, it
                            )
                        }
                    }

                    // The branch is chosen by the type string and by whether the matching info
                    // object is non-null. With no match, no nested block and no screening data are
                    // written.
                    if (paymentMethodType == "payment_method_card" && newPaymentMethodRequestModel.cardInfo != null) {
                        val paymentInfoRequestParameter = JSONObject()
                        paymentInfoRequestParameter.put(
                            NAME_ON_CARD,
                            newPaymentMethodRequestModel.cardInfo!!.nameOnCard
                        )
                        paymentInfoRequestParameter.put(
                            MASKED_CARD_NUMBER,
                            newPaymentMethodRequestModel.cardInfo!!.maskedCardNumber
                        )
                        paymentInfoRequestParameter.put(
                            EXP_MONTH,
                            newPaymentMethodRequestModel.cardInfo!!.expMonth
                        )
                        paymentInfoRequestParameter.put(
                            EXP_YEAR,
                            newPaymentMethodRequestModel.cardInfo!!.expYear
                        )
                        paymentInfoRequestParameter.put(
                            NICKNAME,
                            newPaymentMethodRequestModel.nickname.toString()
                        )
                        // The postal code is added only when isValidString accepts it, so an
                        // invalid value leaves it out of card_info.
                        if (isValidString(newPaymentMethodRequestModel.cardInfo?.postalCode)) {
                            paymentInfoRequestParameter.put(
                                POSTAL_CODE,
                                newPaymentMethodRequestModel.cardInfo?.postalCode
                            )
                        }
                        // Card screening depends on the OFAC feature flag, while both bank
                        // branches always add screening data.
                        if (FeatureFlagHelper.isEnableOFACForCard()) {
                            addScreeningDataToRequest(
                                newPaymentMethodRequestModel, jsonObjectRequestParameter
                            )
                        }
                        // card_info is attached last, after the screening keys, as one nested
                        // object.
                        jsonObjectRequestParameter.put(CARD_INFO, paymentInfoRequestParameter)

                    } else if (paymentMethodType == "payment_method_echeck" && newPaymentMethodRequestModel.bankInfo != null) {
                        // The eCheck body stores the masked account number under account_number,
                        // along with the bank name and routing number.
                        val bankInfoRequestParameter = JSONObject()
                        bankInfoRequestParameter.put(
                            NAME_ON_ACCOUNT,
                            newPaymentMethodRequestModel.bankInfo!!.nameOnAccount
                        )
                        bankInfoRequestParameter.put(
                            BANK_NAME,
                            newPaymentMethodRequestModel.bankInfo!!.bankName
                        )
                        bankInfoRequestParameter.put(
                            ROUTING_NUMBER,
                            newPaymentMethodRequestModel.bankInfo!!.routingNumber
                        )
                        bankInfoRequestParameter.put(
                            ACCOUNT_NUMBER,
                            newPaymentMethodRequestModel.bankInfo!!.accountNumberMasked
                        )
                        bankInfoRequestParameter.put(
                            ACCOUNT_TYPE_ID,
                            newPaymentMethodRequestModel.bankInfo!!.accountTypeId
                        )
                        bankInfoRequestParameter.put(
                            NICKNAME,
                            newPaymentMethodRequestModel.nickname.toString()
                        )
                        addScreeningDataToRequest(
                            newPaymentMethodRequestModel,
                            jsonObjectRequestParameter
                        )
                        jsonObjectRequestParameter.put(BANK_INFO, bankInfoRequestParameter)
                    } else if (paymentMethodType == "payment_method_pad" && newPaymentMethodRequestModel.bankInfo != null) {
                        // PAD uses the unmasked account number plus transit and bank numbers, with
                        // no bank name or routing number. org.json removes a key when put()
                        // receives null, so null fields are left out.
                        val bankInfoRequestParameter = JSONObject()
                        bankInfoRequestParameter.put(
                            NAME_ON_ACCOUNT,
                            newPaymentMethodRequestModel.bankInfo?.nameOnAccount
                        )
                        bankInfoRequestParameter.put(
                            ACCOUNT_NUMBER,
                            newPaymentMethodRequestModel.bankInfo?.accountNumber
                        )
                        // The account type is sent as a number only when it is non-empty; "2"
                        // becomes 2.
                        if (!TextUtils.isEmpty(newPaymentMethodRequestModel.bankInfo?.accountTypeId)) {
                            bankInfoRequestParameter.put(
                                ACCOUNT_TYPE_ID,
                                newPaymentMethodRequestModel.bankInfo?.accountTypeId?.toInt()
                            )
                        }
                        // Unlike the other branches, the nickname is put without toString(), so a
                        // null nickname leaves this key out.
                        bankInfoRequestParameter.put(NICKNAME, newPaymentMethodRequestModel.nickname)
                        bankInfoRequestParameter.put(
                            BANK_TRANSIT_NUMBER,
                            newPaymentMethodRequestModel.bankInfo?.bankTransitNumber
                        )
                        bankInfoRequestParameter.put(
                            BANK_NUMBER,
                            newPaymentMethodRequestModel.bankInfo?.bankNumber
                        )
                        addScreeningDataToRequest(
                            newPaymentMethodRequestModel,
                            jsonObjectRequestParameter
                        )
                        jsonObjectRequestParameter.put(BANK_INFO, bankInfoRequestParameter)
                    }
                }
            }
            printLoge(this, "Payment method save request" + jsonObjectRequestParameter)
        } catch (e: Exception) {

        }

        return jsonObjectRequestParameter
    }

    /**
     * The response is mapped onto the same model class used to build the request.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gsonBuilder = GsonBuilder()
            val gson: Gson = gsonBuilder.create()
            val objectData: NewPaymentMethodRequestAndResponseModel = gson.fromJson(
                jsonObjectResponse.toString(),
                NewPaymentMethodRequestAndResponseModel::class.java
            )
            mutableResponse.postValue(objectData)
        } catch (e: JSONException) {
            // Unlike SecureConnectRepository, a caught JSONException posts nothing here, so
            // observers receive no value.
            e.printStackTrace()
        }
    }

    /**
     * Only JSONObject payloads are parsed on success; other success types post nothing.
     */
    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A successful update without a response body is reported as the string "Success" and
            // not as a model.
            mutableResponse.postValue("Success")
        }
    }

    /**
     * Screening keys are written to the top-level request object, not to card_info or bank_info. A
     * null screening model adds nothing, and because put() removes keys for null values, null
     * fields are left out too.
     */
    @Throws(JSONException::class)
    private fun addScreeningDataToRequest(
        newPaymentMethodRequestModel: NewPaymentMethodRequestAndResponseModel,
        jsonObjectRequestParameter: JSONObject
    ) {

        newPaymentMethodRequestModel.paymentMethodScreeningRequestModel?.let {
            jsonObjectRequestParameter.put(FIRST_NAME, it.nameFirst)
            jsonObjectRequestParameter.put(MIDDLE_NAME, it.nameMiddle)
            jsonObjectRequestParameter.put(LAST_NAME, it.nameLast)
            jsonObjectRequestParameter.put(BIRTH_DATE, it.birthDate)
            jsonObjectRequestParameter.put(STREET_LINE1, it.addressLine1)
            jsonObjectRequestParameter.put(STREET_LINE2, it.addressLine2)
            jsonObjectRequestParameter.put(CITY, it.locality)
            jsonObjectRequestParameter.put(STATE_CODE, it.administrativeArea)
            jsonObjectRequestParameter.put(COUNTRY_CODE, it.country)
            jsonObjectRequestParameter.put(IS_SELF_VERIFIED, it.isSelfVerified)
            jsonObjectRequestParameter.put(POSTAL_CODE_SCREENING, it.postalCode)
            jsonObjectRequestParameter.put(IS_MIDDLE_NAME_OPTIONAL, it.isMiddleOptional)
        }

    }
}
