/*
 * Submits a renewal request. requestApi sends a JSON body with renewal_request and customer_id,
 * taken from the optional RequestRenewalModel, to the request renewal URL through
 * HttpVolleyRequest. Every success, with or without a body, reaches cMutableResponse as the Int
 * 200, and a failure reaches it as the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.messages

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.messages.phone.model.RequestRenewalModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class RequestRenewalRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>,
    private var cRequestRenewalModel: RequestRenewalModel?
) : BaseRepository() {

    /***
     * Global Variables related to `Request Renewal` API request & response.
     */

    val RENEWAL_REQUEST = "renewal_request"
    val CUSTOMER_ID = "customer_id"


    /**
     * Api request
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext
            , buildRequest()
            , cAction
            , networkResponseListener
            , NetworkApis.getRequestRenewalUrl()
        )
    }


    /**
     * Initialized at construction despite its position, so it exists before requestApi passes it
     * on.
     */
    private val networkResponseListener = object : NetworkResponseListener {
        @SuppressLint("NewApi")
        override fun onSuccess(jsonResponse: Any) {
            // The body is not read, so a success with data is reported exactly like one without.
            cMutableResponse.postValue(200)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }
    }


    /**
     * Build Request of servies
     */
    private fun buildRequest(): JSONObject {

        return JSONObject().apply {
            // A null model or field gives null, which put drops, so the body can be {} or hold
            // only customer_id.
            put(RENEWAL_REQUEST, cRequestRenewalModel?.renewalRequest)
            put(CUSTOMER_ID, cRequestRenewalModel?.customerId)
        }
    }
}
