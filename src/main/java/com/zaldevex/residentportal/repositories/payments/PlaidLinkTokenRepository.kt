/*
 * Handles several Plaid token requests that share one listener and one LiveData. requestApi and
 * requestLinkTokenApi call the link-token URL, while requestMicroDepositApi and requestRelinkApi
 * call the relink-token URL. The single cCustomParamObject is sent under a different key depending
 * on which method builds the body. A JSONObject success is turned into a LinkTokenResponseModel
 * with Gson, an empty-body success posts the Int 200, and errors post the NetworkErrorModel.
 * Results from different request methods arrive in the same LiveData, so observers cannot tell
 * which call produced a value.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

/**
 * These top-level constants are visible across the package, and their values match the literal
 * keys used by the builders below.
 */
const val PAYMENT_ACCOUNT_ID = "payment_account_id"
const val PLAID_PAYMENT_ID = "plaid_payment_id"

/**
 * is_refund defaults to false, so callers that only use requestApi can leave it out.
 */
class PlaidLinkTokenRepository(

        private val cContext: Context,
        private val cCustomParamObject: String?,
        private val cAction: String,
        private val mutableResponse: MutableLiveData<Any>,
        private val is_refund:Boolean =false


) : BaseRepository() {

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(response: Any) {
            if (response is JSONObject) {
                processResponse(response)
            }
        }
    }

    fun requestApi() {
        // Sends {"is_refund":false} unless the constructor flag was set to true.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getLinkTokenURL())
    }

    fun requestLinkTokenApi() {
        // Sends cCustomParamObject under plaid_payment_id. Because org.json's put removes the key
        // when the value is null, a null param sends {}.
        HttpVolleyRequest(cContext,  buildRequestForPaymentInitiationPlaidId(), cAction, networkResponseListener, NetworkApis.getLinkTokenURL())
    }

    fun requestMicroDepositApi() {
        // This builds the same body as requestRelinkApi and uses the same relink URL, so the two
        // methods send identical requests.
        HttpVolleyRequest(cContext,  buildConfirmMicroDepositRequest(), cAction, networkResponseListener, NetworkApis.getRelinkTokenURL())
    }

    fun requestRelinkApi() {
        HttpVolleyRequest(cContext,  buildRelinkRequest(), cAction, networkResponseListener, NetworkApis.getRelinkTokenURL())

    }

    private fun buildRequest() : JSONObject {
        val obj = JSONObject()
        obj.put("is_refund", is_refund)
        return obj
    }

    private fun buildRequestForPaymentInitiationPlaidId() : JSONObject {
        val obj = JSONObject()
        obj.put("plaid_payment_id", cCustomParamObject)
        return obj
    }

    private fun buildRelinkRequest() : JSONObject {
        val obj = JSONObject()
        // cCustomParamObject is sent as payment_account_id; when it is null, the key is removed
        // and the body is empty.
        obj.put("payment_account_id", cCustomParamObject)
        return obj
    }

    private fun buildConfirmMicroDepositRequest() : JSONObject {
        val obj = JSONObject()
        obj.put("payment_account_id", cCustomParamObject)
        return obj
    }

    private fun processResponse(it: Any?) {
        if (it == null)
            return
        try {
            // Gson reads the JSONObject's string form, so the model's field names must match the
            // response's JSON keys.
            val gson = GsonBuilder().create()
            val model = gson.fromJson<LinkTokenResponseModel>(it.toString(), LinkTokenResponseModel::class.java)
            // The parsed model is posted only when parsing returns normally.
            mutableResponse.postValue(model)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
