/*
 * Uploads a custom insurance policy as a multipart request. requestApi sends no JSON body, only
 * the form params and the optional file parts, to HttpVolleyRequest at
 * NetworkApis.getSaveCustomPolicyInsurance(). The listener reduces each outcome to one value in
 * cMutableResponse: a NetworkErrorModel, the String "SUCCESS" or the Int 200.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class SaveCustomPolicyInsuranceRepository(
    private var cContext: Context,
    private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData: Map<String, DataPart>?,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) :
    BaseRepository() {
    /**
     * Key names offered to callers; nothing in this class reads them.
     */
    companion object {
        val POLICY = "policy"
        val PROOF_OF_INSURANCE = "proof_of_insurance"
    }

    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                cMutableResponse.postValue(networkErrorMode)
            }

            // The response body is ignored, so every successful payload, whatever its content,
            // posts the same marker.
            override fun onSuccess(jsonResponse: Any) {
                cMutableResponse.postValue("SUCCESS")
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                cMutableResponse.postValue(200)
            }
        }

    fun requestApi() {
        // Named arguments skip the parameters that the positional calls fill; cMultipartByteData
        // is passed through as is, including null.
        HttpVolleyRequest(
            cContext,
            null,
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getSaveCustomPolicyInsurance(),
            cParamsForMultipartRequest = cMultipartParams,
            cByteDataForMultipartRequest = cMultipartByteData
        )
    }


}
