/*
 * Fetches the rented items list. requestApi gives HttpVolleyRequest an empty JSON body, the
 * caller's cAction and the rented-items URL, and the outcome returns through
 * networkResponseListener. Each callback posts to the single MutableLiveData<Any> the caller
 * supplied, so an observer may receive the Int 200, a NetworkErrorModel, or whatever the
 * base-class parser posts for MyRentedItemsResponse, and must check the type.
 */
package com.zaldevex.residentportal.repositories.renteditems

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.renteditems.phone.model.MyRentedItemsResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class MyRentedItemsListRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The listener is built once per repository, so every requestApi call on this instance reports
     * through the same callbacks and the same LiveData. With postValue, results can arrive from
     * any thread, and if several land before dispatch, observers see only the last.
     */
    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Inside the object expression, this refers to the listener, not the repository, so
            // the log tag and the name passed below come from the listener's class.
            printLogd(
                this,
                "API RESPONSE -> $it"
            )
            parseResponseOfJsonObjectAndSendDataBackToView(
                MyRentedItemsResponse::class.java,
                this::class.java.simpleName,
                it,
                cContext,
                mutableResponse
            )
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getMyRentedItemsListURL()
        )
    }

    private fun buildRequest(): JSONObject {
        val mJSONObject = JSONObject()

        return mJSONObject
    }

}
