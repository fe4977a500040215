/*
 * Requests terms-and-privacy-policy data and posts it to mutableResponse. requestApi sends an
 * empty JSON body to a URL chosen from the optional client and property ids. A JSONObject reply is
 * logged and converted by Gson into TermsAndPrivacyPolicyModel. A bodiless 200 posts the string
 * Success and an error posts the NetworkErrorModel, so observers tell results apart by type.
 */
package com.zaldevex.residentportal.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class TermsAndPrivacyPolicyRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Replies that are not a JSONObject post nothing.
            if (it is JSONObject) {
                printLogd("API RESPONSE -> " + it)
                parseResponse(it)
            }
        }
    }

    /**
     * Both ids default to null, which selects the generic URL. The ids only shape the URL and are
     * never put in the body.
     */
    fun requestApi(cid: String? = null, propertyId: String? = null) {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            getTermsAndConditionApiUrl(cid, propertyId)
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }


    /**
     * Being public, it can also be called outside the listener, and its model goes to the same
     * LiveData as network replies.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        val gson = GsonBuilder().create()
        val model: TermsAndPrivacyPolicyModel =
            gson.fromJson(
                jsonObjectResponse.toString(),
                TermsAndPrivacyPolicyModel::class.java
            )
        mutableResponse.postValue(model)
    }

    // Without a client id the generic URL is used; with one, the property-specific URL when a property id is known.
    private fun getTermsAndConditionApiUrl(cid: String? = null, propertyId: String? = null): String {
        if (cid != null) {
            val termsAndConditionApiUrl = if (propertyId != null) {
                NetworkApis.getTermsAndConditionApiUrl(cid, propertyId)
            } else {
                NetworkApis.getTermsAndConditionApiUrl()
            }
            // The property-specific lookup can yield null, and then the generic URL below is used.
            // For example, cid "7" with propertyId null, or with a lookup that returns null, ends
            // at the generic URL.
            if (termsAndConditionApiUrl != null) {
                return termsAndConditionApiUrl
            }
        }
        return NetworkApis.getTermsAndConditionApiUrl()
    }
}
