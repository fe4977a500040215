/*
 * Fetches the vehicle list together with its settings in one request and publishes the result
 * through the supplied LiveData. requestApi sends an empty JSON body to the list-with-settings URL
 * through HttpVolleyRequest. The listener posts 200 for a bodyless success or a NetworkErrorModel
 * on failure. A JSONObject body goes to parseResponse, which maps it with Gson into
 * VehiclesListWithSettingsResponse, stores it in the field and posts the stored value.
 */
package com.zaldevex.residentportal.repositories.vehicles

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.vehicles.model.VehiclesListWithSettingsResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONArray
import org.json.JSONObject

class GetVehiclesRepository constructor(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Holds the last parsed response. It is null until parseResponse runs and is replaced on each
     * later call.
     */
    private var vehiclesListWithSettingsResponse: VehiclesListWithSettingsResponse? = null

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONArray) {
                // printLogd receives the anonymous listener as this, not the repository.
                printLogd(this, "API RESPONSE -> $it")

            } else if (it is JSONObject) {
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
            NetworkApis.getVehiclesActionListWithSettingApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    fun parseResponse(response: JSONObject) {
        val typeToken =
            object : TypeToken<VehiclesListWithSettingsResponse>() {}.type
        // This local shadows the field of the same name, so the next line needs "this." to write
        // the field. Without it, the assignment would target the local val and would not compile.
        val vehiclesListWithSettingsResponse: VehiclesListWithSettingsResponse? =
            GsonBuilder().create().fromJson(response.toString(), typeToken)
        this.vehiclesListWithSettingsResponse = vehiclesListWithSettingsResponse
        mutableResponse.postValue(this.vehiclesListWithSettingsResponse)
    }
}
