/*
 * Sends a cancel-reservation request and reports the outcome through the caller's MutableLiveData.
 * The init block wires a listener that posts the raw response, a NetworkErrorModel, or the Int 200
 * for an empty successful body, so observers must check each value's type. requestApi builds the
 * body from cCustomParamObject and passes it, the action and the cancel URL to HttpVolleyRequest.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class CancelReservationRepository(
    private var cContext: Context,
    private var cCustomParamObject: Any,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener


    companion object {
        /**
         * Key under which the reservation id is sent, created on first use and shared by all
         * instances.
         */
        val ID by lazy {
            "id"
        }
    }

    init {
        // Results go out with postValue, so observers receive them on the main thread, and a value
        // posted before the last one is delivered may be replaced by it.
        networkResponseListener = object : NetworkResponseListener {
            override fun onSuccess(jsonResponse: Any) {
                cMutableResponse.postValue(jsonResponse)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                cMutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // An empty successful body is reported as the plain Int 200 rather than a response
                // object.
                cMutableResponse.postValue(200)
            }

        }
    }

    /**
     * Builds the body first, then starts the request; the outcome arrives only later through the
     * listener.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext, buildRequest(), cAction,
            networkResponseListener, NetworkApis.getAmenitiesActionCancelReservationApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val json = JSONObject()

        // Only an Int parameter adds a field, so 42 gives {"id":42}; any other type sends an empty
        // object.
        if (cCustomParamObject is Int) {
            val reservationId = cCustomParamObject as Int
            json.put(ID, reservationId)
        }
        return json
    }
}
