/*
 * Asks the server to delete the emergency contact whose id is cCustomParamObject, and reports the
 * outcome through mutableResponse. requestApi builds a body with a single "id" field and passes
 * it, the action, the delete URL and the listener to HttpVolleyRequest. Results come back only
 * through the listener callbacks, so observers receive one of several types: the Int 200, a
 * NetworkErrorModel, a parsed VehicleRequestAndResponseModel, or a raw ByteArray.
 */
package com.zaldevex.residentportal.repositories.emergencycontacts

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class DeleteEmergencyContactRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private lateinit var mVehicleModel: VehicleRequestAndResponseModel
    private val ID = "id"
    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // A JSONObject body is parsed into a model, and a ByteArray is posted unchanged. Any other
        // type posts nothing, so observers get no value in that case.
        override fun onSuccess(it: Any) {
            this.printLogd("API RESPONSE -> "+it)
            if (it is JSONObject) {
                parseResponse(it)
            }
            if (it is ByteArray) {
                mutableResponse.postValue(it)
            }
        }
    }

    fun requestApi() {

        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getEmergencyContactsActionDeleteApiUrl(),
        )

    }

    private fun buildRequest(): JSONObject {
        val jsonRequestBody = JSONObject()


        // The string template turns any value into text, so 42 is sent as "42" and a null
        // parameter is sent as the text "null".
        jsonRequestBody.put(ID, "${cCustomParamObject}")
        return jsonRequestBody

    }


    /**
     * The object is turned back into a string and read by Gson into
     * VehicleRequestAndResponseModel. The result is kept in mVehicleModel and then posted.
     */
    fun parseResponse(jsonObject: JSONObject) {
        val gson: Gson = GsonBuilder().create()
        mVehicleModel =
            gson.fromJson(jsonObject.toString(), VehicleRequestAndResponseModel::class.java)
        mutableResponse.postValue(mVehicleModel)
    }
}
