/*
 * Saves a move-in scheduler choice by sending its id and reports the outcome on
 * `cMutableResponse`. `buildRequest` puts `cCustomParamObject`, read as a String, under
 * `move_in_scheduler_id`. `requestApi` sends that body to the save-times URL with the shared
 * listener. A response with a body posts the string "SUCCESS" whatever it contains, a success with
 * no body posts the `Int` 200, and a failure posts the `NetworkErrorModel`.
 */
package com.zaldevex.residentportal.repositories.moveinmoveout

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class MoveInSchedulerSaveTimeRepository(private val cContext: Context,
                                        private val cAction: String,
                                        private val cCustomParamObject: Any?,
                                        private val cMutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * This key is the only field in the save request body.
     */
    val PARAM_MOVE_IN_SCHEDULER_ID = "move_in_scheduler_id"


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            try {
                // The response content is ignored, so observers only learn that the save
                // succeeded, not what the server returned.
                cMutableResponse.postValue("SUCCESS")
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
            }
        }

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
    }

    /*
    * Network request Method
    * */
    fun requestApi() {
        HttpVolleyRequest(cContext,
                buildRequest()
                , cAction
                , networkResponseListener
                , NetworkApis.getMoveInSchedulerSaveTimesAPIURL()
        )
    }

    private fun buildRequest(): JSONObject {
        var body = JSONObject()
        // `cCustomParamObject` must be a String. A null or any other type makes this cast throw
        // before any request is built.
        body.put(PARAM_MOVE_IN_SCHEDULER_ID, cCustomParamObject as String)
        return body
    }




}
