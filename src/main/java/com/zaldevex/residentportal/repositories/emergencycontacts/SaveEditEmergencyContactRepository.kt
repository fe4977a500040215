/*
 * Saves an emergency contact, whether new or edited, and reports the result through
 * mutableResponse. buildRequest turns cCustomParamObject into a JSONObject by round-tripping it
 * through Gson. requestApi sends that body with the action to the save URL. A JSONObject reply is
 * handed to BaseRepository's object helper together with EmergencyContactRequestAndResponseModel's
 * class. An empty success posts 200 and a failure posts the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.emergencycontacts

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.emergencycontacts.model.EmergencyContactRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class SaveEditEmergencyContactRepository(
        private val cContext: Context,
        private val cCustomParamObject: Any?,
        private val cAction: String,
        private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private var mEmergencyContactModel: EmergencyContactRequestAndResponseModel? = null

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Only a JSONObject reply is parsed. Other success bodies post nothing.
            if (it is JSONObject) {
                this.printLogd("API RESPONSE -> " + it)
                parseResponse(it)
            }
        }
    }

    fun requestApi() {

        HttpVolleyRequest(
                cContext, buildRequest(), cAction,
                networkResponseListener, NetworkApis.getEmergencyContactsActionSaveApiUrl()
        )

    }

    /**
     * cCustomParamObject must be something Gson writes as a JSON object, such as a model instance.
     * Its serialized field names become the request keys.
     */
    private fun buildRequest(): JSONObject {
        val gson: Gson = GsonBuilder().create()
        val jsonRequestBeforeModifyDateFormat =
                JSONObject(gson.toJson(cCustomParamObject))

        return jsonRequestBeforeModifyDateFormat
    }


    /**
     * The helper receives the target model class and this class's simple name, along with the
     * context and the LiveData to post to.
     */
    fun parseResponse(jsonObject: JSONObject) {
        parseResponseOfJsonObjectAndSendDataBackToView(EmergencyContactRequestAndResponseModel::class.java, this::class.java.simpleName, jsonObject, cContext, mutableResponse)

    }


}
