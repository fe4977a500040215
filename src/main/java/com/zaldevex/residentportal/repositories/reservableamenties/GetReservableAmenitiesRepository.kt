/*
 * Fetches the list of reservable amenities and reports the outcome through the caller's
 * MutableLiveData. A successful response is logged and then handed to the inherited parse helper
 * together with AmenitiesResponseModel. Errors post the NetworkErrorModel and an empty successful
 * body posts the Int 200. requestApi sends an empty JSON body to the category amenities URL.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitiesResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetReservableAmenitiesRepository(
        private val cContext: Context,
        private val cCustomParamObject: Any?,
        private val cAction: String,
        private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener

    init {
        networkResponseListener = object : NetworkResponseListener {
            // Inside this anonymous object, this refers to the listener rather than the
            // repository, which affects both the log tag and the class name passed on.
            override fun onSuccess(it: Any) {
                printLogd(this, "API RESPONSE -> $it")
                // Passes the target class, this listener's simple class name, the raw response,
                // the context and the LiveData to the BaseRepository helper, which decides what
                // gets posted.
                parseResponseOfJsonObjectAndSendDataBackToView(
                        AmenitiesResponseModel::class.java, this.javaClass.simpleName,
                        it, cContext, mutableResponse
                )
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // An empty successful body is reported as the Int 200, not as a parsed model.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }
        }
    }

    /**
     * Only starts the request; the result arrives later through networkResponseListener.
     */
    fun requestApi() {
        HttpVolleyRequest(
                cContext, buildRequest(), cAction,
                networkResponseListener, NetworkApis.getRequestCategoryAmenitiesListApiUrl()
        )
    }

    /**
     * Always an empty object; the list request sends no filter fields.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }
}
