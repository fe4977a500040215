/*
 * Fetches the maintenance action list together with its settings and posts it as a
 * MaintenanceListWithSettingsModel on the shared MutableLiveData. requestApi sends an empty JSON
 * body through HttpVolleyRequest. On success the listener logs the JSON reply, and parseResponse
 * converts it with a Gson instance that uses a custom deserializer for contact preferences. A
 * failure posts a NetworkErrorModel, and an empty 200 reply posts the integer 200.
 */
package com.zaldevex.residentportal.repositories.maintenance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceItemContactPreference
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceItemContactPreferenceDeserializer
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceListWithSettingsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class MaintenanceListWithSettingsRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>) :BaseRepository() {


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        /**
         * This method will give called after API success Response
         */
        override fun onSuccess(jsonResponse: Any) {
            // A successful response that is not a JSONObject posts nothing, so observers receive
            // no value for it.
            if(jsonResponse is JSONObject){
                printLogd(this, "API RESPONSE -> $jsonResponse")
                parseResponse(jsonResponse)
            }

        }

        /**
         * This method will give called after API success Response with no response body but HTTP status code will be 200
         */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }


    }

    /**
     * This method request HTTP url connection to get maintenance action list with settings
     */
    fun requestApi(){
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getMaintenanceActionListWithSettingsApi()
        )
    }


    /**
     * This method prepare request body for maintenance action list with settings
     */
    private fun buildRequest(): JSONObject {
        val mJsonObject = JSONObject()

        return mJsonObject
    }

    /**
     * This method is public and can also be called directly with a JSONObject; its result is
     * posted to the LiveData, not returned.
     */
    fun parseResponse(jsonObjectResponse:JSONObject){
        try{
            // The TypeToken gives the Type under which the deserializer is registered, so every
            // MaintenanceItemContactPreference that Gson meets while building the model is created
            // by MaintenanceItemContactPreferenceDeserializer instead of by reflection.
            val maintenanceObjectType = object : TypeToken<MaintenanceItemContactPreference>() {}.type
           val gsonObject = GsonBuilder()
               .registerTypeAdapter(maintenanceObjectType,MaintenanceItemContactPreferenceDeserializer())
                .create()
            // The JSONObject is turned back into a string because Gson parses text, not org.json
            // objects.
            val maintenanceListWithSetting = gsonObject.fromJson(jsonObjectResponse.toString(), MaintenanceListWithSettingsModel::class.java)
            mutableResponse.postValue(maintenanceListWithSetting)
        }catch (e:JSONException){
            e.printStackTrace()
        }

    }


}
