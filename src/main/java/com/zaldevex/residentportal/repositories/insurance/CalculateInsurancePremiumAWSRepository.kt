/*
 * Sends the premium-calculation request and reports its outcome through the caller's LiveData.
 * requestApi builds the body from the optional custom parameters. It hands that body, the action
 * and the premium URL to HttpVolleyRequest along with networkResponseListener. Each listener
 * callback posts one of three kinds of value: a parsed CalculateInsurancePremiumAWSResponseModel,
 * a NetworkErrorModel, or the Int 200. Observers must therefore branch on the runtime type.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.insurance.phone.model.CalculateInsurancePremiumAWSResponseModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.CalculateInsurancePremiumAWSResponseModelDeserializer
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONObject

class CalculateInsurancePremiumAWSRepository(
    private val cContext: Context,
    private val cCustomParamObject: JSONObject?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>,
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getCalculateInsurancePremiumAWS()
        )
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // A fresh Gson is built on every success. The deserializer is registered for the same
            // class that fromJson reads, so it handles the whole top-level object rather than only
            // a nested field.
            val gsonBuilder=GsonBuilder()
            gsonBuilder.registerTypeAdapter(CalculateInsurancePremiumAWSResponseModel::class.java,
                CalculateInsurancePremiumAWSResponseModelDeserializer()
            )
            val customGson=gsonBuilder.create()
            // The raw response is turned back into text with toString before parsing. A body that
            // Gson cannot read throws out of onSuccess, and nothing is posted.
            val response: CalculateInsurancePremiumAWSResponseModel = customGson.fromJson(
                it.toString(),
                CalculateInsurancePremiumAWSResponseModel::class.java
            )
            mutableResponse?.postValue(response)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // HttpURLConnection.HTTP_OK is 200. Posting it tells observers that the call succeeded
            // with no body to parse.
            mutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

    }

    private fun buildRequest(): JSONObject {
        // With no custom parameters an empty JSON object is sent, so the body handed to
        // HttpVolleyRequest is never null.
        return cCustomParamObject ?: JSONObject()
    }

}
