/*
 * Creates a UnionPay payment by posting a single payment amount to the UnionPay create URL and
 * reports the result through one shared MutableLiveData. The listener posts the Int 200 for an
 * empty-bodied success or a NetworkErrorModel on failure. For a body, it hands off to
 * processResponse, which parses it with Gson into CreateUnionPayResponseModel. Parse failures go
 * to the base class helper, so observers receive Any and must check its type.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.modules.payments.makepayment.model.CreateUnionPayResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class UnionPayCreteRepository(private val cContext: Context,
                              private val cAction: String,
                              private val cParams: String?,
                              private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * Public and mutable, and read when buildRequest runs, so a caller can change the key before
     * requestApi.
     */
    var PAYMENT_AMOUNT: String = "payment_amount"

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getUnionPayCreateURL())
    }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            processResponse(it)
        }
    }

    /**
     * The amount string is sent as given, for example "12.50" becomes {"payment_amount":"12.50"}.
     * A null cParams yields an empty object, never null.
     */
    private fun buildRequest(): JSONObject? {
        val obj = JSONObject()
        try {
            cParams?.let {
                obj.put(PAYMENT_AMOUNT, cParams)
            }
        } catch (e: Exception) {
        }
        return obj
    }

    /**
     * The response is turned back into text with toString and parsed by Gson. A body that is not
     * valid JSON raises JsonSyntaxException, a JsonParseException subclass, and is caught by the
     * second handler. Exceptions of other types are not caught here.
     */
    private fun processResponse(jsonResponse: Any) {
        try {
            val gson = GsonBuilder().create()
            val model = gson.fromJson(jsonResponse.toString(), CreateUnionPayResponseModel::class.java)
            mutableResponse.postValue(model)
        } catch (e: JSONException) {
            e.printStackTrace()
            /* Report a failed parse of the response to the observer */
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, javaClass.simpleName)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, javaClass.simpleName)
        }
    }
}
