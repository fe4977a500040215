/*
 * Deletes a vehicle by id and reports the server's answer through the supplied LiveData.
 * requestApi sends a body that holds only the id. The listener posts 200 for a bodyless success
 * and a NetworkErrorModel on error. For a JSONObject body, it logs the body and lets parseResponse
 * turn it into a VehicleRequestAndResponseModel, which is stored and then posted.
 */
package com.zaldevex.residentportal.repositories.vehicles

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class DeleteVehicleRepository constructor(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Assigned only in parseResponse, so reading it before a JSON response has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVehicleModel: VehicleRequestAndResponseModel

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getVehiclesActionDeleteApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject().apply {
            // Calling toString on a nullable Any yields the text "null" when cCustomParamObject is
            // null, so the id is sent as that string. An Int 7 is sent as "7".
            put("id", cCustomParamObject.toString())
        }
    }

    fun parseResponse(jsonObject: JSONObject) {
        mVehicleModel = GsonBuilder().create()
            .fromJson(jsonObject.toString(), VehicleRequestAndResponseModel::class.java)
        this.mutableResponse.postValue(mVehicleModel)
    }
}
