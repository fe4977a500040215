/*
 * Fetches the saved payment methods with an empty body and the caller's action, then posts the
 * result to the caller's LiveData. A successful body is read as a JSON array into a List of
 * SavedPaymentMethodResponseModel. An error posts the NetworkErrorModel, and a bodyless 200 posts
 * the Int 200, so observers must branch on whether they got a list, an error or an Int.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.insurance.phone.model.SavedPaymentMethodResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONObject

class GetSavedPaymentMethodsForInsuranceRepository(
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
            NetworkApis.getSavedPaymentMethodsApi()
        )
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // This is a plain Gson with no custom adapters, so every list element is mapped by
            // reflection onto SavedPaymentMethodResponseModel.
            val gson = GsonBuilder().create()
            // The TypeToken subclass keeps the generic List element type at runtime. With only the
            // List class, Gson would build untyped maps instead of model objects.
            val listType = object : TypeToken<List<SavedPaymentMethodResponseModel>>() {}.type
            // The top-level JSON must be an array. An object body makes fromJson throw, and
            // nothing is posted.
            val response: List<SavedPaymentMethodResponseModel> = gson.fromJson(
                it.toString(),
                listType
            )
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
        // A new empty object is built on each call, because the constructor takes no request
        // parameters.
        return JSONObject()
    }
}
