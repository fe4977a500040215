/*
 * Fetches the feed together with its settings and reports the outcome through one LiveData.
 * requestApi sends an empty JSON body to the feed-with-settings URL via HttpVolleyRequest.
 * networkResponseListener posts a body-less 200 as the Int 200 and an error as its
 * NetworkErrorModel. A JSON object goes through the BaseRepository parser into
 * FeedWithSettingsModelResponse. Observers of mutableResponse see these mixed types and must tell
 * them apart.
 */
package com.zaldevex.residentportal.repositories.community

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.community.phone.model.FeedWithSettingsModelResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GetFeedWithSettingsRepository(private val cContext: Context, private val cCustomParamObject: Any?, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    fun requestApi() {

        val mJsonObjectRequest = buildRequest()
        HttpVolleyRequest(cContext, mJsonObjectRequest, cAction, networkResponseListener, NetworkApis.getFeedActionFeedWithSettingApiUrl())
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    /**
     * The JSONException catch turns a parse failure into the same error post used for non-object
     * bodies, so the failure reaches the observer rather than being lost.
     */
    private fun processResponse(jsonResponse: Any) {
        try {
            parseResponseOfJsonObjectAndSendDataBackToView(FeedWithSettingsModelResponse::class.java, this@GetFeedWithSettingsRepository.javaClass.simpleName, jsonResponse, cContext, mutableResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, javaClass.getSimpleName())
        }
    }

    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // The literal 200 is posted so observers can tell a successful empty reply from a
            // parsed model or an error.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel){
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            if (jsonResponse is JSONObject) {
                processResponse(jsonResponse)
            } else {
                throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, javaClass.getSimpleName())
            }
        }
    }
}
