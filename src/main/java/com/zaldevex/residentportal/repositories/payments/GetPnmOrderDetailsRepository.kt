/*
 * Fetches the details of one PNM order and reports the outcome through a single LiveData. That
 * LiveData can carry a parsed PnmOrderGetDetailsResponse, a NetworkErrorModel, or the Int 200 for
 * a successful empty body. requestApi builds the URL, adding an encoded cash app return URL when
 * one is given, and sends an empty JSON body. The listener then routes each of the three network
 * outcomes to the LiveData, so observers must check the type they receive.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.makepayment.model.pnm.PnmOrderGetDetailsResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetPnmOrderDetailsRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any?>,
    private val cashAppReturnUrl: String? = null
) : BaseRepository() {
    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(response: Any) {
            // Parsing into PnmOrderGetDetailsResponse and posting the result are both done by the
            // BaseRepository helper. Here this is the anonymous listener, so the tag passed is the
            // listener's class, not the repository's.
            parseResponseOfJsonObjectAndSendDataBackToView(PnmOrderGetDetailsResponse::class.java, this::class.java.simpleName, response, cContext, mutableResponse)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }

    /**
     * API Request here...
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            JSONObject(),
            cAction,
            networkResponseListener,
            getApiUrlWithParams()
        )
    }

    private fun getApiUrlWithParams(): String {
        val baseUrl = NetworkApis.getPnmOrderGetDetailsApi()
        return if (!cashAppReturnUrl.isNullOrEmpty()) {
            "$baseUrl&$PARAM_FLOW_CASH_APP_DIRECT_API_RETURN_URL=${Uri.encode(cashAppReturnUrl)}"
        } else {
            baseUrl
        }
    }

    companion object {
        private const val PARAM_FLOW_CASH_APP_DIRECT_API_RETURN_URL = "flow_cash_app_direct_api_return_url"
    }
}
