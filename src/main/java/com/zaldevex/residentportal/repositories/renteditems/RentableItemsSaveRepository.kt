/*
 * Saves rentable items by sending a caller-built JSON object to the save URL with the caller's
 * cAction. The listener posts results straight to mutableResponse. Those results are the Int 200
 * for a body-less success, a NetworkErrorModel on error, or the raw response object on any other
 * success.
 */
package com.zaldevex.residentportal.repositories.renteditems

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class RentableItemsSaveRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            printLogd(
                this,
                "API RESPONSE -> $it"
            )
            // No model parsing happens here, so observers get the response exactly as the network
            // layer delivered it, not a typed model.
            mutableResponse.postValue(it)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getRentableItemSaveURL()
        )
    }

    private fun buildRequest(): JSONObject {
        // The body is cCustomParamObject itself, not a copy. If that object is null or not a
        // JSONObject, the cast throws before any request is made.
        val mJSONObject = cCustomParamObject as JSONObject

        return mJSONObject
    }

}
