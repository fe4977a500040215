/*
 * Fetches the list of emergency contacts and posts it to mutableResponse. requestApi sends an
 * empty JSON body with the action to the list URL. The listener posts 200 for a body-less success
 * and the NetworkErrorModel on failure. A JSONArray result goes to parseResponse, which leaves the
 * conversion and the posting to BaseRepository's array helper.
 */
package com.zaldevex.residentportal.repositories.emergencycontacts

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.emergencycontacts.model.EmergencyContactRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONArray
import org.json.JSONObject

class GetEmergencyContactsRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private var arrVehicleModel: ArrayList<EmergencyContactRequestAndResponseModel> = ArrayList()

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Only a JSONArray is handled. A JSONObject or any other success body is dropped
            // without posting anything.
            if (it is JSONArray) {
                this.printLogd("API RESPONSE -> "+it)
                parseResponse(it)
            }
        }
    }

    fun requestApi() {

        HttpVolleyRequest(
                cContext, buildRequest(), cAction,
                networkResponseListener, NetworkApis.getEmergencyContactsActionListApiUrl()
        )

    }

    /**
     * The list call takes no parameters, so cCustomParamObject is not used and the body is always
     * {}.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }


    fun parseResponse(jsonArrayResponse: JSONArray) {
        // The anonymous TypeToken subclass keeps the full
        // List<EmergencyContactRequestAndResponseModel> type at runtime, which a plain class
        // literal would lose. The simple class name is passed along with the response, context and
        // LiveData.
        parseResponseOfJsonArrayAndSendDataBackToView(object : TypeToken<List<EmergencyContactRequestAndResponseModel>>() {}.type, this::class.java.simpleName, jsonArrayResponse, cContext, mutableResponse)
    }


}
