/*
 * Fetches the inspections list together with its settings and reports the outcome through
 * mutableResponse. requestApi passes an empty JSON body and the fixed list URL to
 * HttpVolleyRequest. networkResponseListener turns each callback into a posted value: 200 for an
 * empty successful reply, the NetworkErrorModel on failure, and otherwise whatever
 * parseResponseOfJsonObjectAndSendDataBackToView produces for InspectionResponseModel.
 */
package com.zaldevex.residentportal.repositories.inspection

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.inspection.model.InspectionResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetInspectionsListWithSettingsRepository(
    private val cContext: Context, private val cCustomParamObject: Any?,
    private val cAction: String, private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // Unlike the single-inspection fetch, a body with "message" and "code" is not checked
            // here and goes straight to the parser.
            override fun onSuccess(it: Any) {
                parseResponseOfJsonObjectAndSendDataBackToView(
                    InspectionResponseModel::class.java,
                    javaClass.simpleName,
                    it,
                    cContext,
                    mutableResponse
                )
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext, cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getInspectionListWithSettingsApiUrl()
        )
    }

    /**
     * An empty object is sent, so cCustomParamObject plays no part in the request.
     */
    private fun buildRequest(): JSONObject {

        return JSONObject()
    }

}
