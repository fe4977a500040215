/*
 * Requests the insurance quote details with an empty body and the caller's action, then posts the
 * result to the caller's LiveData. On success the raw response is parsed by a Gson that has a
 * custom deserializer for InsuranceQuoteDetailsModelNew, and the resulting
 * GetInsuranceQuoteDetailsModel is posted. An error posts the NetworkErrorModel, and a bodyless
 * 200 posts the Int 200.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.insurance.phone.model.GetInsuranceQuoteDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceQuoteDetailsModelNew
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.GetInsuranceQuoteDetailsDeserializer
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONObject

class GetInsuranceQuoteDetailsRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>,
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getInsuranceQuoteAWS()
        )
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            val gsonBuilder=GsonBuilder()
            // Gson applies a registered adapter wherever it meets that type. The custom
            // deserializer therefore runs only where InsuranceQuoteDetailsModelNew appears inside
            // the response, while GetInsuranceQuoteDetailsModel itself is read by Gson's default
            // reflection.
            gsonBuilder.registerTypeAdapter(InsuranceQuoteDetailsModelNew::class.java,
                GetInsuranceQuoteDetailsDeserializer()
            )
            val customGson=gsonBuilder.create()
            // The response is serialised back to text with toString before parsing. A malformed
            // body throws here, before anything is posted.
            val response: GetInsuranceQuoteDetailsModel = customGson.fromJson(
                it.toString(),
                GetInsuranceQuoteDetailsModel::class.java
            )
            // The parsed model is posted once per success. Observers may receive it on the main
            // thread after this callback has returned.
            mutableResponse.let { mRes ->
                mRes?.postValue(response)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

    }

    private fun buildRequest(): JSONObject {
        // A new empty object is built per call, because the constructor carries no request
        // parameters.
        return JSONObject()
    }
}
