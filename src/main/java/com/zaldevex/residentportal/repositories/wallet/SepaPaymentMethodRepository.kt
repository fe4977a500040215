/*
 * Requests the payment account list with settings using an empty JSON body and posts the result to
 * mutableResponse. A JSONObject reply is parsed with Gson into a PaymentAccountListResponse and
 * posted. An error posts the NetworkErrorModel, and a 200 reply without a body posts the Int 200.
 * An observer of mutableResponse therefore gets one of three value types and has to check which
 * one arrived.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class SepaPaymentMethodRepository constructor(private var cContext: Context,
                                              private val cAction: String,
                                              private var mutableResponse: MutableLiveData<Any>) : BaseRepository()
{
    private val networkResponseListener = object : NetworkResponseListener
    {
        override fun onSuccess(it: Any)
        {
            // A success payload that is not a JSONObject is dropped, so nothing is posted and
            // observers get no update.
            if(it is JSONObject)
            {
                printLogd(this, "API RESPONSE -> $it")

                parseResponse(it)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel)
        {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody()
        {
            // The integer 200 marks an empty success. An observer must handle it as a separate
            // case from a parsed response.
            mutableResponse.postValue(200)
        }

    }

    fun requestApi()
    {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,
            NetworkApis.getPaymentAccountListWithSettingsApi())
    }

    private fun buildRequest() : JSONObject
    {
        return JSONObject()
    }

    fun parseResponse(response: JSONObject)
    {
        val gson = GsonBuilder().create()

        // The TypeToken captures PaymentAccountListResponse as the target type. For a class with
        // no type parameters this matches passing the class directly.
        val listType = object : TypeToken<PaymentAccountListResponse?>() {}.type

        val sepaPaymentMethodResponse: PaymentAccountListResponse = gson.fromJson(response.toString(), listType)

        // postValue may be called from a background thread. If several values are posted before
        // the main thread runs, observers see only the last one.
        mutableResponse.postValue(sepaPaymentMethodResponse)
    }
}
