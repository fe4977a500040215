/*
 * Issues the two roommate-interest network calls, loading the interest list with its settings and
 * saving a chosen list of interests. Both calls report through the one MutableLiveData given at
 * construction. Each public request method builds an HttpVolleyRequest with its own listener, so
 * the two calls differ only in URL, HTTP action, request body and the response class handed to the
 * shared parser. Both listeners post 200 for an empty successful body and the NetworkErrorModel on
 * failure, so observers of the Any-typed live data must tell these apart from parsed models by
 * type.
 */
package com.zaldevex.residentportal.repositories.roommatepreferences

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommatePreferencesSaveRequestModel
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommatePreferencesSaveResponse
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommatePreferencesListWithSettingsResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

/**
 * The list and save calls share the same live data, so an observer cannot tell from a bare 200
 * which call produced it.
 */
class RoommateInterestsRepository(private var cContext: Context, private var cMutableResponse: MutableLiveData<Any>) :
    BaseRepository() {

    private val mGsonBuilder = GsonBuilder()
    /**
     * One Gson instance with default settings serializes every save request body.
     */
    private val mGson: Gson = mGsonBuilder.create()

    /*Create object of response listener for list api */
    private val mResponseListenerForListApi: NetworkResponseListener =
        object : NetworkResponseListener {
            //Handle Success with empty response body
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                cMutableResponse.postValue(200)
            }

            //Handle error response
            override fun onError(networkErrorMode: NetworkErrorModel) {
                cMutableResponse.postValue(networkErrorMode)
            }

            //Handle Success with response body
            override fun onSuccess(response: Any) {

                // The body goes to the base repository parser with the list response class, and
                // that parser decides what reaches the live data.
                parseResponseOfJsonObjectAndSendDataBackToView(
                    RoommatePreferencesListWithSettingsResponse::class.java,
                    javaClass.simpleName,
                    response, cContext, cMutableResponse
                )
            }
        }

    /*Create object of response listener for save api */
    private val mResponseListenerForSaveApi: NetworkResponseListener =
        object : NetworkResponseListener {
            //Handle Success with empty response body
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                cMutableResponse.postValue(200)
            }

            //Handle error response
            override fun onError(networkErrorMode: NetworkErrorModel) {
                cMutableResponse.postValue(networkErrorMode)
            }

            //Handle Success with response body
            override fun onSuccess(response: Any) {

                parseResponseOfJsonObjectAndSendDataBackToView(
                    RoommatePreferencesSaveResponse::class.java,
                    javaClass.simpleName,
                    response, cContext, cMutableResponse
                )
            }
        }

    /**
     * This method is responsible for loading settings details
     */
    fun requestListWithSettingsApi() {
        // Nothing is kept from the request object; the outcome arrives only through
        // mResponseListenerForListApi.
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = "get",
            cNetworkResponseListener = mResponseListenerForListApi,
            cRequestUrl = NetworkApis.getRoommateInterestsListWithSettingsApi()
        )
    }

    /**
     * This function will build and return the JSON object for list api
     */
    private fun buildRequest(): JSONObject {

       return JSONObject()
    }

    /**
     * This method is responsible for saving roommate interests
     */
    fun requestSaveApi(requestModel: List<RoommateInterestData>?) {
        // Passing the list, even when it is null, selects the save body builder rather than the
        // no-argument overload used by the list call.
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(requestModel),
            cAction = "post",
            cNetworkResponseListener = mResponseListenerForSaveApi,
            cRequestUrl = NetworkApis.getRoommateInterestsSaveApi()
        )
    }

    /**
     * This function will build and return the JSON object for save api
     */
    private fun buildRequest(mutableListOfRoommateInterestData: List<RoommateInterestData>?): JSONObject {
        // The TypeToken keeps the generic element type, so Gson serializes against
        // List<RoommateInterestData>.
        val savePreferencesArrayType = object : TypeToken<List<RoommateInterestData>>() {}.type
        // orEmpty turns a null list into an empty one, so a null argument yields the JSON text []
        // rather than null. The model receives the list already serialized as text.
        val roommatePreferencesSaveRequestModel = RoommatePreferencesSaveRequestModel(mGson.toJson(mutableListOfRoommateInterestData.orEmpty(), savePreferencesArrayType))

        val modelType = RoommatePreferencesSaveRequestModel::class.java

        // The model is turned into JSON text and parsed back into a JSONObject because
        // HttpVolleyRequest takes a JSONObject body.
        return JSONObject(mGson.toJson(roommatePreferencesSaveRequestModel, modelType))
    }
}
