/*
 * Sends an empty JSON body to the login-activity log endpoint while the device is online, using
 * the caller's action string as the method. The outcome is only written to the log: nothing is
 * posted to a LiveData, stored, or shown to the user, and requestApi returns no result.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.ConnectivityManager
import org.json.JSONException
import org.json.JSONObject

class RecordLoginActivityRepository(private val cContext: Context, private val cAction: String) : BaseRepository() {

    fun requestApi(){
        // When offline, the call is skipped silently, with no retry and no error reported.
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getLoginActionActivityLogApiUrl())
        }
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            // Failures are logged and otherwise ignored, so login continues regardless of this
            // request.
            printLoge("Record Login Activity onError $networkErrorMode")
        }

        override fun onSuccess(it: Any) {
            if(it is JSONObject){
                parseResponse(it)
            }
        }

        // An empty 200 response needs no handling because nothing is read from the reply.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {

        }
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    /**
     * The response is only logged. Nothing in the try block parses fields, so the JSONException
     * handler has nothing to catch here.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {

        try {
            printLoge("Record Login Activity response $jsonObjectResponse")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
