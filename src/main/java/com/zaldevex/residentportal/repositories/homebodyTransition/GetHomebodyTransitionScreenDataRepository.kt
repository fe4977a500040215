/*
 * Requests the Homebody Transition screen data with a GET and reports the outcome through the
 * MutableLiveData supplied by the caller. requestApi passes an empty JSON body, the URL built from
 * cid and propertyId, and the listener to HttpVolleyRequest. The listener posts the Int 200 for a
 * success without a body and a NetworkErrorModel for an error, and it sends any response body to
 * processResponse. processResponse parses the body with Gson into HomebodyTransitionResponseModel
 * and posts it. Because the LiveData holds Any, observers must check each value's type to tell
 * these outcomes apart.
 */
package com.zaldevex.residentportal.repositories.homebodyTransition

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

/**
 * Fetches the data for the Homebody Transition screen
 */
class GetHomebodyTransitionScreenDataRepository(
    private val cContext: Context,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Every callback uses postValue, so the listener may be invoked from a background thread while
     * observers still receive values on the main thread.
     */
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(jsonResponse: Any) {
                processResponse(jsonResponse)
            }
        }

    fun requestApi(cid: String, propertyId: String) {
        // The created object is not stored and requestApi returns nothing, so results reach the
        // caller only through networkResponseListener and mutableResponse.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            "get",
            networkResponseListener,
            NetworkApis.getHomebodyTransitionScreenDataUrl(cid, propertyId)
        )
    }

    /**
     * The GET carries an empty JSON object, and cid and propertyId travel only in the URL.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    private fun processResponse(jsonResponse: Any) {
        // On a JSONException or JsonParseException nothing is posted, so observers receive no value for this request.
        try {
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()
            // Gson parses the string form of jsonResponse, so whatever object the listener
            // delivers must print as JSON text for parsing to succeed.
            val homebodyTransitionResponseModel =
                gson.fromJson(
                    jsonResponse.toString(),
                    HomebodyTransitionResponseModel::class.java
                )
            mutableResponse.postValue(homebodyTransitionResponseModel)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            try {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
