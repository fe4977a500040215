/*
 * Fetches from a caller-given URL and passes whatever the network layer returns to the LiveData
 * untouched, with no parsing step. Errors and a bodyless 200 are posted as in the sibling
 * repositories, as a NetworkErrorModel or the Int 200.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

/**
 * requestUrl is used verbatim as the endpoint, whereas the sibling repositories take theirs from
 * NetworkApis.
 */
class DownloadDocumentRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>,
    private var requestUrl: String,
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccess(byteArrayResponse: Any) {
            // The success value is forwarded as is. Its runtime type is whatever HttpVolleyRequest
            // delivers for this action and URL.
            processResponse(byteArrayResponse)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            requestUrl
        )
    }

    private fun buildRequest(): JSONObject? {
        return JSONObject()
    }

    private fun processResponse(byteArrayResponse: Any) {
        try {
            // postValue may be called from any thread. If several values are posted before the
            // main thread runs, observers see only the last one.
            mutableResponse.postValue(byteArrayResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
