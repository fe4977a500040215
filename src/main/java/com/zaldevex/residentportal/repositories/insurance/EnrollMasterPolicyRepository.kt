/*
 * Sends an empty JSON body to the master-policy enrollment endpoint with the action fixed to
 * "post". A response with a body is handed to the base-class helper with
 * EnrollMasterPolicyResponseModel as the target type. Failures post the NetworkErrorModel, and a
 * 200 with no body posts the Int 200, so observers of cMutableResponse must check which of the
 * three they received.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.insurance.phone.model.EnrollMasterPolicyResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONObject

class EnrollMasterPolicyRepository(
    private val cContext: Context,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            "post",
            networkResponseListener,
           NetworkApis.enrollMasterPolicy()
        )
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // The response, the listener's class name and the context are passed to the base-class
            // helper together with the LiveData.
            parseResponseOfJsonObjectAndSendDataBackToView(
                EnrollMasterPolicyResponseModel::class.java,
                this.javaClass.simpleName,
                it,
                cContext,
                cMutableResponse
            )
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Observers get the Int 200 here, not a model, when the server answers 200 with an
            // empty body.
            cMutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }
}
