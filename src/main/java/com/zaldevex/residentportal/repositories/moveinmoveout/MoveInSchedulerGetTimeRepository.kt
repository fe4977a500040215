/*
 * Requests the move-in scheduler's time data and reports the result through `cMutableResponse`.
 * `requestApi` sends an empty JSON body to the get-times URL and passes the shared listener to
 * `HttpVolleyRequest`. When a response arrives, parsing and delivery are handed to
 * `parseResponseOfJsonObjectAndSendDataBackToView` from `BaseRepository`, with
 * `GetTimeResponseModel` as the target class. Successes with no body post the `Int` 200, and
 * failures post the `NetworkErrorModel`, so observers must check each value's type.
 */
package com.zaldevex.residentportal.repositories.moveinmoveout

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.GetTimeResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class MoveInSchedulerGetTimeRepository(private val cContext: Context,
                                       private val cAction: String,
                                       private val cMutableResponse: MutableLiveData<Any>) : BaseRepository() {


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            try {

                // Inside this object expression, `javaClass` resolves on the anonymous listener
                // object, so the name passed is the listener's class name, not the repository's.
                // The raw response, the context and the LiveData are passed along so the base
                // method can deliver its result itself.
                parseResponseOfJsonObjectAndSendDataBackToView(
                        GetTimeResponseModel::class.java,
                        javaClass.simpleName,
                        it,
                        cContext,
                        cMutableResponse
                )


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
            // Posting 200 signals a success with no body, as distinct from a parsed
            // `GetTimeResponseModel`.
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
                , NetworkApis.getMoveInSchedulerGetTimesAPIURL()
        )
    }

    /**
     * Returns an empty object, so the get-times request sends no fields.
     */
    private fun buildRequest(): JSONObject {
        var body = JSONObject()
        return body
    }
}
