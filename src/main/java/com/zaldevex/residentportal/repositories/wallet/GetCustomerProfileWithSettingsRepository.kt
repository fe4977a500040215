/*
 * Fetches the customer profile together with its settings and parses it into
 * CustomerProfileWithSettingsResponseModel. The result is cached in
 * LiveDataHolder.mProfileResponseWithSettingsModel, which is a separate field from the plain
 * profile cache. Like the plain profile repository, it posts to an optional LiveData: a null
 * cMutableResponse drops every outcome but the cache write. When cIsSyncApiFlow is true, the
 * parsed model is held back while "Success" and errors still go out.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONException
import org.json.JSONObject

class GetCustomerProfileWithSettingsRepository(
    private val cContext: Context,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>? = null,
    private val cIsSyncApiFlow: Boolean = false
) : BaseRepository() {

    /**
     * All three callbacks report through cMutableResponse. onSuccess reaches it only via
     * parseResponse, and only for JSONObject payloads.
     */
    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse?.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse?.postValue(networkErrorMode)
        }

        // A non-JSONObject payload is neither parsed nor cached, so LiveDataHolder keeps its
        // previous value.
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    fun requestApi() {
        // The instance is not stored; the outcome arrives only through networkResponseListener.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getCustomerProfileWithSettingsApiUrl()
        )
    }

    /**
     * The request body is always empty, since this call takes no parameters from the constructor.
     */
    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val returnedDataModel: CustomerProfileWithSettingsResponseModel = GsonBuilder().create().fromJson(
                jsonObjectResponse.toString(),
                CustomerProfileWithSettingsResponseModel::class.java

            )
            // Setting the cache first means any observer notified by the following post can read
            // the same model from LiveDataHolder.
            LiveDataHolder.getInstance().mProfileResponseWithSettingsModel = returnedDataModel
            // In the sync flow the profile is only cached, not posted
            if (cMutableResponse != null && cIsSyncApiFlow == false)
                // For example, when called from a sync flow (cIsSyncApiFlow true), only the cache
                // is updated and no observer is notified.
                cMutableResponse.postValue(returnedDataModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
