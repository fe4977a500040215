package com.zaldevex.residentportal.repositories.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONObject

class PrivacyPoliciesRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>,
) : BaseRepository() {

    /*Create object of response listener*/
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            //Handle Success with empty response body
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // An empty success body is posted as the string "Success", not as 200 as in other
                // repositories.
                cMutableResponse.postValue("Success")
            }

            //Handle error response
            override fun onError(networkErrorMode: NetworkErrorModel) {
                cMutableResponse.postValue(networkErrorMode)
            }

            //Handle Success with response body
            override fun onSuccess(response: Any) {
                parseResponseOfJsonObjectAndSendDataBackToView(
                    TermsAndPrivacyPolicyModel::class.java, javaClass.simpleName,
                    response, cContext, cMutableResponse
                )
            }
        }

    /**
     * This method is responsible for requesting API
     */
    fun requestApi(cid: String?, propertyId: String?) {
        // The terms-and-conditions URL is used when either cid or propertyId is null or
        // empty; otherwise both go into the privacy policies URL.
        if (CommonUtilityHelper.isStringNullOrEmpty(cid) || CommonUtilityHelper.isStringNullOrEmpty(propertyId)) {
            HttpVolleyRequest(
                cContext = cContext,
                cRequestObject = buildRequest(),
                cAction = cAction,
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getTermsAndConditionApiUrl(),
            )
        } else {
            HttpVolleyRequest(
                cContext = cContext,
                cRequestObject = buildRequest(),
                cAction = cAction,
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getPrivacyPoliciesApiUrl(cid!!, propertyId!!),
            )
        }
    }

    /**
     * This function will build and return the JSON object for request api
     */
    private fun buildRequest(): JSONObject {
        // Both endpoints take their parameters in the path, so the body is an empty JSON object.
        return JSONObject()
    }
}
