/*
 * Sends an empty JSON body, with the caller's action, to the enroll-to-master-policy endpoint and
 * routes the reply into the caller's LiveData. A response with a body goes to the base-class
 * helper with CheckEnrollToMasterPolicyModel as the target type. An error posts the
 * NetworkErrorModel, and a 200 with no body posts the Int 200.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.insurance.phone.model.CheckEnrollToMasterPolicyModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONObject

class CheckEnrollToMasterPolicyRepository(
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
            NetworkApis.getEnrollToMasterPolicy()
        )
    }

    /**
     * This is declared after requestApi but is set while the object is constructed, so it is
     * assigned before any requestApi call can run.
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                CheckEnrollToMasterPolicyModel::class.java,
                this.javaClass.simpleName,
                it,
                cContext,
                mutableResponse
            )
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
