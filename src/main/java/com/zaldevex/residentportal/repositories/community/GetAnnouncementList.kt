/*
 * Fetches the community announcement list and reports the outcome through one LiveData. requestApi
 * builds an empty JSON body and hands it to HttpVolleyRequest, along with the action, the
 * announcements/list category and networkResponseListener. The listener then routes one of three
 * outcomes into mutableResponse: a body-less 200, an error model, or a JSON object, which goes
 * through the BaseRepository parser with CommunityAnnouncementModel as the target. Observers
 * therefore receive an Int, a NetworkErrorModel or whatever the parser posts, and must check the
 * type.
 */
package com.zaldevex.residentportal.repositories.community

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.community.phone.model.CommunityAnnouncementModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GetAnnouncementList(private val cContext: Context, private val cCustomParamObject: Any?, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    fun requestApi() {

        val mJsonObjectRequest = buildRequest()
        // No reference to the request object is kept, so everything after this call arrives
        // through networkResponseListener.
        HttpVolleyRequest(cContext, mJsonObjectRequest, cAction, networkResponseListener, NetworkApis.getAnnouncementList(), cApiCategoryWithAction = "announcements/list")
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            parseResponseOfJsonObjectAndSendDataBackToView(CommunityAnnouncementModel::class.java, this@GetAnnouncementList.javaClass.simpleName, jsonResponse, cContext, mutableResponse);
        } catch (e: JSONException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, javaClass.getSimpleName())
        }
    }

    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel){
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            // Anything other than a JSONObject is reported through the shared parsing-error helper
            // rather than being posted as it is.
            if (jsonResponse is JSONObject) {
                processResponse(jsonResponse)
            } else {
                throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, javaClass.getSimpleName())
            }
        }
    }
}
