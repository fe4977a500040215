/*
 * Reports whether the video for one checklist item was watched and publishes the reply on
 * `cMutableResponse`. `buildRequest` wraps the item id and the watched flag in an inner object. It
 * stores that object's JSON text, not the object itself, under `checklist_info`. `requestApi`
 * sends the result to the save-watch-video URL with the listener. The listener posts the raw
 * `JSONObject` response, the `Int` 200 for a success with no body, or the `NetworkErrorModel`.
 */
package com.zaldevex.residentportal.repositories.moveinmoveout

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class SaveWatchVideoRepository(private var cContext: Context,
                               private var cCheckListItemId: String,
                               private var cIsVideoWatched: Boolean,
                               private var cAction: String,
                               private var cMutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * The key names are created on first use through `lazy` and are then reused for every later
     * request from this instance.
     */
    private val CHECK_LIST_ITEM_ID by lazy { "checklist_item_id" }
    private val IS_VIDEO_WATCHED by lazy { "is_video_watched"}
    private val CHECKLIST_INFO by lazy { "checklist_info" }


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        /*
         * Network listener response Method
         * onError - Param is a response Model of type NetworkErrorModel
         * */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            // Only `JSONObject` responses are forwarded. Any other response type, such as an array
            // or plain text, leaves `cMutableResponse` without a new value.
            if (jsonResponse is JSONObject) {
                processResponse(jsonResponse)
            }
        }
    }

    /*
    * Network request Method
    * */
    @Throws(JSONException::class)
    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(),
                cAction
                , networkResponseListener
                , NetworkApis.getSaveWatchVideoURL())
    }

    @Throws(JSONException::class)
    private fun buildRequest(): JSONObject {
        val request = JSONObject()
        val checkListItem = JSONObject()
        checkListItem.put(CHECK_LIST_ITEM_ID, cCheckListItemId)
        checkListItem.put(IS_VIDEO_WATCHED, cIsVideoWatched)
        // The inner object is serialized to text, so `checklist_info` holds a string. For example,
        // id "42" and true give
        // {"checklist_info":"{\"checklist_item_id\":\"42\",\"is_video_watched\":true}"}.
        request.put(CHECKLIST_INFO, JSONObjectInstrumentation.toString(checkListItem))
        return request
    }

    /**
     * The response is posted unchanged, so observers receive the `JSONObject` itself and must read
     * its fields themselves.
     */
    private fun processResponse(jsonResponse: Any) {
        try {
            cMutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
