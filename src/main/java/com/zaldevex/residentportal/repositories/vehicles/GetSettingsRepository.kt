/*
 * Loads vehicle settings from the server and publishes them through the supplied LiveData.
 * requestApi sends an empty JSON body to the settings URL through HttpVolleyRequest. The listener
 * posts 200 for a bodyless success or a NetworkErrorModel on failure. A JSONObject body goes to
 * parseResponse, which maps it with Gson into Settings, keeps the result in
 * vehiclesSettingsResponse and posts it.
 */
package com.zaldevex.residentportal.repositories.vehicles

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.vehicles.model.Settings
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONArray
import org.json.JSONObject

class GetSettingsRepository constructor(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Holds the most recently parsed Settings and stays null until a JSONObject response has been
     * parsed.
     */
    private var vehiclesSettingsResponse: Settings? = null

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONArray) {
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
            NetworkApis.getVehiclesActionSettingsApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    fun parseResponse(response: JSONObject) {
        // Gson reads the JSON text into Settings using the Type captured by this anonymous
        // TypeToken subclass.
        val typeToken =
            object : TypeToken<Settings>() {}.type
        val settingsListResponse: Settings? =
            GsonBuilder().create().fromJson(response.toString(), typeToken)
        vehiclesSettingsResponse = settingsListResponse
        // postValue can be called from a background thread, and LiveData delivers the value on the
        // main thread. If several values are posted before delivery, only the last one reaches
        // observers.
        cMutableResponse.postValue(settingsListResponse)
    }
}
