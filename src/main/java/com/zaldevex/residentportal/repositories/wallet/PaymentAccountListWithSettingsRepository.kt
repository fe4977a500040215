/*
 * Loads the resident's payment accounts and their settings, keeps only the supported payment
 * types, and can add a MoneyGram entry before publishing one result to the given MutableLiveData.
 * requestApi sends the request, and the response listener passes a JSON body to parseResponse,
 * which stores the parsed model in mPaymentAccountListResponse. When cShouldCallMoneyGramAPI is
 * true, requestApiForMoneyGram posts the final value instead. It either appends the entry cached
 * in LiveDataHolder or fetches that entry first. Observers may receive the Int 200, a
 * NetworkErrorModel, the parsed response, or null.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject

class PaymentAccountListWithSettingsRepository(private val cContext: Context,
                                               private val cAction: String,
                                               private val mutableResponse: MutableLiveData<Any>,
                                               private val cShouldCallMoneyGramAPI: Boolean = false) : BaseRepository() {

    /**
     * This model is shared between the first response and the MoneyGram step. It stays null until
     * parseResponse runs, so after a body-less first reply the MoneyGram path posts null.
     */
    private var mPaymentAccountListResponse: PaymentAccountListResponse? = null

    fun requestApi() {
        HttpVolleyRequest(cContext,
                buildRequest(),
                cAction,
                networkResponseListener,
                NetworkApis.getPaymentAccountListWithSettingsApi())
    }

    /**
     * No parameters are sent; the body is an empty JSON object.
     */
    private fun buildRequest(): JSONObject {
        val requestData = JSONObject()
        return requestData
    }

    private val networkResponseListener = object : NetworkResponseListener{
        // With no body there is no list to parse, so without MoneyGram observers get the Int 200
        // rather than a response model.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            if(cShouldCallMoneyGramAPI) {
                requestApiForMoneyGram()
            } else {
                mutableResponse.postValue(200)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    
        override fun onSuccess(it: Any) {
            // Bodies that are not a JSONObject are ignored, and nothing is posted for them.
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    fun parseResponse(response: JSONObject){
        val gson = GsonBuilder()
                .create()

        val listType = object : TypeToken<PaymentAccountListResponse>() {}.type

        mPaymentAccountListResponse = gson.fromJson(response.toString(), listType)

        mPaymentAccountListResponse?.settings?.isDisplayDefaultAccount?.let { mPaymentAccountListResponse?.settings?.isDisplayDefaultAccount = it }

        // The account list is replaced by a copy filtered through isPaymentTypeIdSupported, so
        // unsupported entries never reach observers.
        mPaymentAccountListResponse?.paymentAccounts = getSupportedPaymentTypes(mPaymentAccountListResponse?.paymentAccounts)

        // On the MoneyGram branch posting waits for requestApiForMoneyGram, so observers get one
        // value that already holds the MoneyGram entry.
        if(cShouldCallMoneyGramAPI) {
            requestApiForMoneyGram()
        } else {
            mutableResponse.postValue(mPaymentAccountListResponse)
        }
    }

    private fun getSupportedPaymentTypes(inputList: List<PaymentMethodResponseModel>?): ArrayList<PaymentMethodResponseModel> {
        val supportedList = inputList?.filter {
            CommonUtilityHelper.isPaymentTypeIdSupported(it.paymentTypeId.toString())
        }
        return supportedList.toArrayList()
    }

    /**
     * Every callback here posts the account response. A failed or empty MoneyGram call therefore
     * still delivers the account list, just without the MoneyGram entry.
     */
    private val networkResponseListenerForMoneyGram = object : NetworkResponseListener{
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(mPaymentAccountListResponse)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(mPaymentAccountListResponse)
        }
    
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponseForMoneyGram(it)
            }
            // This post happens whether or not the body was a JSONObject.
            mutableResponse.postValue(mPaymentAccountListResponse)
        }
    
    }

    private fun requestApiForMoneyGram() {
        // A model cached by an earlier parseResponseForMoneyGram skips the network call entirely.
        val moneyGramPaymentTypesModel = LiveDataHolder.getInstance().moneyGramPaymentTypesModelInstance
        if(moneyGramPaymentTypesModel != null) {
            // plus builds a new list with the entry at the end. The !! is only reached after both
            // null checks pass.
            if(mPaymentAccountListResponse != null && mPaymentAccountListResponse?.paymentAccounts != null) {
                mPaymentAccountListResponse?.paymentAccounts = mPaymentAccountListResponse?.paymentAccounts?.plus(moneyGramPaymentTypesModel)!!
            }
            mutableResponse.postValue(mPaymentAccountListResponse)
        }
        else {
            // This request uses the fixed "get" action, not cAction, and always sends an empty
            // JSON body.
            HttpVolleyRequest(cContext,
                    JSONObject(),
                    "get",
                    networkResponseListenerForMoneyGram,
                    NetworkApis.getMoneyGramWithSettingAccountApi())
        }
    }

    fun parseResponseForMoneyGram(jsonObjectResponse: JSONObject){
        val gson = GsonBuilder()
                .create()

        val responseModel = gson.fromJson(jsonObjectResponse.toString(), MoneyGramResponseModel::class.java)
        // Only an account with a non-empty number becomes a payment entry. If any link in the
        // safe-call chain is null, the result is null, which isEmpty treats as empty, so nothing
        // is cached or appended.
        if(!TextUtils.isEmpty(responseModel?.moneygramAccount?.moneygramAccountNumber?.toString())){
            val moneyGramPaymentTypesModel = PaymentMethodResponseModel()
            moneyGramPaymentTypesModel.paymentTypeId = "10"
            moneyGramPaymentTypesModel.moneyGramResponseModel = responseModel
            // The entry is cached so later requestApiForMoneyGram calls, in this or another
            // instance, reuse it without a request.
            LiveDataHolder.getInstance().setMoneyGramPaymentTypesModel(moneyGramPaymentTypesModel)
            if(mPaymentAccountListResponse != null && mPaymentAccountListResponse?.paymentAccounts != null) {
                mPaymentAccountListResponse?.paymentAccounts = mPaymentAccountListResponse?.paymentAccounts?.plus(moneyGramPaymentTypesModel)!!
            }
        }
    }
}
