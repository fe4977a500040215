/*
 * Requests an archived document. The attachment id and auth token are placed in the URL, and an
 * empty JSON body is sent. The response is posted to cMutableResponse exactly as received, with no
 * parsing. Otherwise observers get 200 for an empty success, or the NetworkErrorModel on failure.
 */
package com.zaldevex.residentportal.repositories.documentrepository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class ViewArchiveDocumentRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Both values are nullable and passed unchecked to the URL builder.
     */
    fun requestApi(attachment_id: String?, authToken: String?) {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getViewArchiveDocumentApiUrl(attachment_id, authToken)
        )
    }

    private fun buildRequest(): JSONObject? {
        return JSONObject()
    }

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            processResponse(it)
        }
    }

    private fun processResponse(jsonResponse: Any?) {
        try {
            // Observers receive whatever object type the listener delivered, so any interpretation
            // of the response happens on their side.
            cMutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
