/*
 * Saves a guest by turning an arbitrary parameter object into a JSON body with Gson and sending it
 * to the guest-save URL, using the action string given at construction. The outcome goes to the
 * shared MutableLiveData through postValue, so it can arrive from any thread. Observers get a
 * NetworkErrorModel on error, the Int 200 for a 200 reply with no body, or a parsed
 * GuestSaveResponse.
 */
package com.zaldevex.residentportal.repositories.guestmanager

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.guestmanager.model.GuestSaveResponse

import org.json.JSONObject

class SaveGuestRepository(

    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    /**
     * One listener is shared by every requestApi call on this instance, and all results go to the
     * same LiveData.
     */
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                // A body that is not a JSONObject is dropped, and observers get no update for that
                // request.
                if (it is JSONObject) {
                    printLogd(this, "API RESPONSE -> $it")
                    parseResponse(it)
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }
        }


    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getGuestActionSaveApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        // cCustomParamObject must serialize to a JSON object; null or a non-object value makes the
        // JSONObject constructor throw.
        return JSONObject(GsonBuilder().create().toJson(cCustomParamObject))
    }

    /**
     * Overwritten on each successful parse; it stays uninitialized until a JSON body arrives.
     */
    private lateinit var responseModel: GuestSaveResponse
    fun parseResponse(jsonObject: JSONObject) {
        val gsonObject = GsonBuilder().create()
        // The body is turned back into text so Gson can map its fields onto GuestSaveResponse.
        responseModel =
            gsonObject.fromJson(jsonObject.toString(), GuestSaveResponse::class.java)
        mutableResponse.postValue(responseModel)

    }
}
