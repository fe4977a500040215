/*
 * Deletes one payment account. requestApi sends cAction and a JSON body naming the account to the
 * delete endpoint. The listener posts the String "Success" on either kind of success and the
 * NetworkErrorModel on failure.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class PaymentMethodDeleteRepository(private val cContext: Context,
                              private val cAction: String,
                              private val paymentMethodTypeId: String,
                              private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    private val PAYMENT_TYPE_ID = "payment_account_id"

    fun requestApi() {
        HttpVolleyRequest(cContext,
                buildRequest(),
                cAction,
                networkResponseListener,
                NetworkApis.getPaymentAccountDeleteApi())
    }

    private fun buildRequest(): JSONObject {
        val requestData = JSONObject()
        // The value passed in as paymentMethodTypeId is sent under the payment_account_id key.
        requestData.put(PAYMENT_TYPE_ID,
                paymentMethodTypeId)
        return requestData
    }

    private val networkResponseListener = object : NetworkResponseListener{
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    
        // The response body is not read, so every successful reply, with or without a body, looks
        // the same to observers.
        override fun onSuccess(it: Any) {
            mutableResponse.postValue("Success")
        }
    }
}
