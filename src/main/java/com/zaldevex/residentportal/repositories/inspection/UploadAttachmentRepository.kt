/*
 * Uploads inspection attachments as a multipart request and reports the outcome through
 * mutableResponse. requestApi passes no JSON body. Instead, cMultipartParams supplies the plain
 * parameters and cMultipartByteData the DataPart entries keyed by String, and both go to
 * HttpVolleyRequest with networkResponseListener. The listener posts 200 for an empty successful
 * reply, a NetworkErrorModel on failure, or the result of parsing the body as
 * UploadAttachmentResponseModel.
 */
package com.zaldevex.residentportal.repositories.inspection

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.inspection.model.UploadAttachmentResponseModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class UploadAttachmentRepository(
    private var cContext: Context, private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData: Map<String, DataPart>?, private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // The parameter is typed Any despite its name and goes to the base parser unchanged.
            override fun onSuccess(jsonResponse: Any) {
                parseResponseOfJsonObjectAndSendDataBackToView(
                    UploadAttachmentResponseModel::class.java,
                    javaClass.simpleName,
                    jsonResponse,
                    cContext,
                    mutableResponse
                )
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext, cRequestObject = null,
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getUploadAttachmentInspectionApi(),
            cParamsForMultipartRequest = cMultipartParams, cByteDataForMultipartRequest = cMultipartByteData
        )
    }

}
