package com.zaldevex.residentportal.repositories.maintenance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.maintenance.model.CommsConfigResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

/**
 * This class is used for get Maintenance Chat bot parameters from API
 */
class GetMaintenanceChatBotParametersRepository(private var cContext: Context, private var cAction: String, private var mutableResponse: MutableLiveData<Any>): BaseRepository() {

    /**
     * Listener that posts the network result to mutableResponse
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        /**
         * This method will give called after API success Response
         */
        override fun onSuccess(response: Any) {
            // The base helper converts the response into CommsConfigResponseModel and posts it to
            // mutableResponse, so observers receive a model rather than raw JSON.
            parseResponseOfJsonObjectAndSendDataBackToView(
                CommsConfigResponseModel::class.java,
                this::class.java.simpleName,
                response,
                cContext,
                mutableResponse
            )
        }

        /**
         * This method will give called after API success Response with no response body but HTTP status code will be 200
         */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Observers must handle the Int 200 as success with no body, separately from
            // CommsConfigResponseModel.
            mutableResponse.postValue(200)
        }

    }

    /**
     * This method request HTTP url connection to get maintenance Chat Bot Parameter
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getCommsConfigApiUrl()
        )
    }

    /**
     * This method prepare request body
     */
    private fun buildRequest(): JSONObject {
        // The comms config request carries no parameters, so the body is always an empty JSON
        // object.
        return JSONObject()
    }
}
