/*
 * Sends the caller's enrollment parameters, action and policy URL to HttpVolleyRequest, then posts
 * the outcome to the caller's LiveData. A response with a body is handed to the base-class helper
 * with EasyEnrollResponseModel as the target type. An error posts the NetworkErrorModel, and a 200
 * with no body posts the Int 200.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.EasyEnrollResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONObject

class InsuranceEnrollPolicyRepository(
    private val cContext: Context,
    private val cCustomParamObject: JSONObject?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>,
) : BaseRepository() {

    fun requestApi() {
        // cCustomParamObject is passed through as given, including when it is null.
        HttpVolleyRequest(
            cContext,
            cCustomParamObject,
            cAction,
            networkResponseListener,
            NetworkApis.getEnrollInsurancePolicyURL()
        )

    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                EasyEnrollResponseModel::class.java,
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
        // The `!!` throws NullPointerException if the repository was built with null parameters.
        return cCustomParamObject!!
    }
}
