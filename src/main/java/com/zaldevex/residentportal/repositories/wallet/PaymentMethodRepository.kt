/*
 * Builds the list of supported payment methods and then adds a MoneyGram entry. requestApi fetches
 * the account list, and after success, empty success or error the listener calls
 * callGetMoneyGramAccountApi. That method either appends an entry cached in LiveDataHolder and
 * posts the list, or hands the list and the LiveData to GetWithSettingsMoneyGramAccountRepository.
 * mPaymentMethodsList carries the filtered list from the first step to the second.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.payments.GetWithSettingsMoneyGramAccountRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject

class PaymentMethodRepository(
        private val cContext: Context,
        private val cAction: String,
        private val cMutableResponse: MutableLiveData<Any>): BaseRepository() {

    /**
     * The list starts empty, so after an error or an empty body the MoneyGram step works with an
     * empty list.
     */
    private var mPaymentMethodsList: ArrayList<PaymentMethodResponseModel> = arrayListOf()

    fun requestApi() {
        HttpVolleyRequest(cContext,
                buildRequest(),
                cAction,
                networkResponseListener,
                NetworkApis.getPaymentAccountListApi())
    }

    private fun buildRequest(): JSONObject {
        val requestData = JSONObject()
        return requestData
    }

    private val networkResponseListener = object : NetworkResponseListener{
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            callGetMoneyGramAccountApi()
        }

        // A failed list request goes on to the MoneyGram step instead of posting the error.
        override fun onError(networkErrorMode: NetworkErrorModel) {
            callGetMoneyGramAccountApi()
        }
    
        override fun onSuccess(it: Any) {
            val listType = object : TypeToken<List<PaymentMethodResponseModel>>() {}.type

            // The raw body is converted into a list of listType, and parseList then turns that
            // result into a List.
            val responseModelList = parseResponseOfJsonArray(
                listType,
                this::class.java.simpleName,
                it,
                cContext,
                cMutableResponse
            )

            // Only entries whose paymentTypeId, as a string, passes isPaymentTypeIdSupported are
            // kept.
            mPaymentMethodsList = getSupportedPaymentTypes(responseModelList.parseList())
            
            callGetMoneyGramAccountApi()
        }
    }

    fun callGetMoneyGramAccountApi() {
        val moneyGramPaymentTypesModel = LiveDataHolder.getInstance().moneyGramPaymentTypesModelInstance
        if(moneyGramPaymentTypesModel != null) {
            // add changes mPaymentMethodsList in place before it is posted.
            mPaymentMethodsList.add(moneyGramPaymentTypesModel)
            cMutableResponse.postValue(mPaymentMethodsList)
        }
        else {
            if(ConnectivityManager.isNetworkAvailable(cContext)) {
                // The same LiveData and list objects are handed over, cast to the nullable element
                // types that this constructor takes.
                val moneyGramRepository = GetWithSettingsMoneyGramAccountRepository(cContext, "get", cMutableResponse as MutableLiveData<Any?>, mPaymentMethodsList as ArrayList<PaymentMethodResponseModel?>)
                moneyGramRepository.requestApi()
            }
            else {
                // Without a connection observers get the localized message String instead of a
                // list.
                cMutableResponse.postValue(cContext.resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * A null input leaves supportedList null, and toArrayList converts it.
     */
    fun getSupportedPaymentTypes(inputList: List<PaymentMethodResponseModel>?): ArrayList<PaymentMethodResponseModel> {
        val supportedList = inputList?.filter {
            CommonUtilityHelper.isPaymentTypeIdSupported(it.paymentTypeId.toString())
        }
        return supportedList.toArrayList()
    }

}
