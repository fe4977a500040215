/*
 * Uploads a document as a multipart request: the form fields and byte parts come from the
 * constructor, and no JSON body is sent. The result is posted to mutableResponse as 200 for an
 * empty success, or as the NetworkErrorModel on failure. A response body goes to the
 * BaseRepository helper for parsing into UploadDocumentResponseModel.
 */
package com.zaldevex.residentportal.repositories.documentrepository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.documets.phone.model.UploadDocumentResponseModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class UploadDocumentRequestRepository(
    private var cContext: Context,
    private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData: Map<String, DataPart>?,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Companion constants, readable without an instance of the repository.
     */
    companion object {
        val DOCUMENT_TYPE_ID = "document_type_id"
        val DOCUMENT_ID = "document_id"
        val DOCUMENT = "document"
    }

    fun requestApi() {
        // Passes null as the JSON body and adds both multipart maps; cMultipartByteData may itself
        // be null.
        HttpVolleyRequest(
            cContext,
            null,
            cAction,
            networkResponseListener,
            NetworkApis.getDocumentUploadURL(),
            cMultipartParams,
            cMultipartByteData
        )
    }

    private var networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {

            // Here javaClass is the anonymous listener's class, not
            // UploadDocumentRequestRepository.
            parseResponseOfJsonObjectAndSendDataBackToView(
                UploadDocumentResponseModel::class.java,
                javaClass.simpleName,
                jsonResponse,
                cContext,
                mutableResponse
            )
        }
    }
}
