/*
 * Fetches the move-in/move-out checklist and publishes the outcome on `mutableResponse` as a
 * single value whose type tells the observer what happened. `requestApi` builds a body with no
 * fields and passes it to `HttpVolleyRequest`, together with the action, the shared listener and
 * the checklist URL. The listener then posts one of three things. It posts a
 * `CheckListResponseModel` parsed with Gson when a response arrives, the `Int` 200 when a success
 * has no body, and the `NetworkErrorModel` on failure. Observers must therefore check each value's
 * runtime type before using it.
 */
package com.zaldevex.residentportal.repositories.moveinmoveout

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.CheckListResponseDeserializer
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.CheckListResponseModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.Details
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class MoveInMoveOutCheckListRepository(private val cContext: Context,
                                       private val cCustomParamObject: Any?,
                                       private val cAction: String,
                                       private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {


    /**
     * Every path through this listener reports by calling `postValue`, so it can be invoked off
     * the main thread, and observers receive the value on the main thread.
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            try {

                // Logic For Nested JSON Object
                val gsonBuilder = GsonBuilder()
                // Registering the adapter makes Gson pass every `Details` value inside the
                // response to `CheckListResponseDeserializer` instead of mapping its fields by
                // reflection.
                gsonBuilder.registerTypeAdapter(Details::class.java, CheckListResponseDeserializer())
                val gson = gsonBuilder.create()
                // `it.toString()` turns whatever response object arrives into JSON text. If
                // parsing throws, one of the catch blocks below takes the exception, and nothing
                // is posted for that response.
                val fromJson: CheckListResponseModel = GsonInstrumentation.fromJson(gson, it.toString(), CheckListResponseModel::class.java)
                if (mutableResponse != null) mutableResponse.postValue(fromJson)

            }

            catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
            }
        }

        /*
         * Network listener response Method
         * onError - Param is a response Model of type NetworkErrorModel
         * */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // The plain number 200, rather than a model, lets observers tell a success with no
            // body apart from a parsed checklist.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            // The error model is forwarded unchanged, so the observer decides how to present the
            // failure.
            mutableResponse.postValue(networkErrorMode)
        }
    }

    /*
    * Network request Method
    * */
    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getMoveInMoveOutCheckListAPIURL())
    }

    /**
     * Always returns a new empty object, so the checklist request carries no fields.
     */
    private fun buildRequest(): JSONObject {
        var body = JSONObject()
        return body
    }
}
