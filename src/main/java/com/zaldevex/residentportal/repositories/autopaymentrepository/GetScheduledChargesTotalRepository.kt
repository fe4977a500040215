/*
 * Requests the total of scheduled charges and posts the parsed ScheduledChargeResponseModel to the
 * caller's MutableLiveData. requestApi sends an empty JSON body and hands HttpVolleyRequest the
 * scheduleChargeTotalApi entry from ApiDebounceAndCacheHelper along with its other positional
 * options. Replies arrive in networkResponseListener, which routes JSON to parseResponse and posts
 * errors as a NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.autopaymentrepository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ConvenienceFees
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONException
import org.json.JSONObject

class GetScheduledChargesTotalRepository (
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {


    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getScheduledChargeTotalApi(),
            null,
            null,
            false,
            ApiDebounceAndCacheHelper.scheduleChargeTotalApi,
            false
        )
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Here a 200 reply without a body posts an empty string rather than the Int 200 that
            // the other repositories post.
            mutableResponse.postValue("")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // A successful payload that is not a JSONObject posts nothing, so the observer
            // receives no value for that reply.
            if (it is JSONObject) {
                parseResponse(it)
            }
        }
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    /**
     * The method is public, so a JSONObject can be parsed without a network call. The registered
     * adapter makes Gson hand every ConvenienceFees value in the response to
     * InstallmentFeesDeserializer instead of using default reflection.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson = GsonBuilder()
                .registerTypeAdapter(object : TypeToken<ConvenienceFees>() {}.type, ConvenienceFees.InstallmentFeesDeserializer())
                .create()
            val responseModel = gson.fromJson(jsonObjectResponse.toString(), ScheduledChargeResponseModel::class.java)
            mutableResponse.postValue(responseModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
