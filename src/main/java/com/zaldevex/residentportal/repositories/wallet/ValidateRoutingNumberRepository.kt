/*
 * Checks a single routing number against the routing number validation endpoint, following the
 * same flow as the account validation repository. requestApi sends a body that holds only
 * routing_number. The listener then writes to mutableResponse: "Success" for a 200 reply with no
 * body, a NetworkErrorModel on failure, or the Boolean is_valid parsed from a JSON reply.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class ValidateRoutingNumberRepository(
    private val cContext: Context,
    private val cRoutingNumber: String,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private fun buildRequest(): JSONObject {
        val reqObject = JSONObject()
        reqObject.put("routing_number", cRoutingNumber)
        return reqObject
    }

    fun requestApi() {
        // The listener property is set at construction time, before this method can run. Both the
        // action and the endpoint are passed separately from the body.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.validateRoutingNumberApi()
        )
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // Success payloads that are not JSONObject are ignored without posting anything.
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            // If is_valid is missing or not a boolean, the exception is only printed and the
            // LiveData keeps its previous value.
            val isValid: Boolean = jsonObjectResponse.getBoolean("is_valid")
            mutableResponse.postValue(isValid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
