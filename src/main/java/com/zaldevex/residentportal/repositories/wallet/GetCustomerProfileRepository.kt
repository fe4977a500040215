/*
 * Fetches the customer profile, parses it into CustomerProfileResponseModel and stores it in the
 * shared LiveDataHolder singleton. After the cache write it may also post the model to
 * cMutableResponse. When cMutableResponse is null, every outcome is dropped except that cache
 * write. When cIsSyncApiFlow is true, only the parsed model is withheld; "Success" and error
 * models are still posted when a LiveData is given.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONException
import org.json.JSONObject

class GetCustomerProfileRepository(
    private val cContext: Context,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>? = null,
    private val cIsSyncApiFlow: Boolean = false
) : BaseRepository() {

    private val networkResponseListener = object : NetworkResponseListener {

        // The safe call means that with no LiveData, an empty 200 gives no signal to anyone.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse?.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse?.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    /**
     * The result object is discarded; only networkResponseListener receives the outcome.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getCustomerProfileApiUrl()
        )
    }

    /**
     * The body is always an empty object; no constructor value goes into it.
     */
    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val returnedDataModel: CustomerProfileResponseModel = GsonBuilder().create().fromJson(
                jsonObjectResponse.toString(),
                CustomerProfileResponseModel::class.java

            )
            // This is written before the post, so an observer that reads LiveDataHolder when
            // notified finds this same model. It is written even in the sync flow and when
            // cMutableResponse is null.
            LiveDataHolder.getInstance().mProfileResponseModel = returnedDataModel
            // In the sync flow the profile is only cached, not posted
            if (cMutableResponse != null && cIsSyncApiFlow == false)
                // The smart cast works because cMutableResponse is a val. For example, with a
                // LiveData and cIsSyncApiFlow false, the model is posted; with cIsSyncApiFlow
                // true, nothing is posted.
                cMutableResponse.postValue(returnedDataModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
