/*
 * Requests one amenity attachment by id and reports the outcome through the caller's
 * MutableLiveData. The init block wires a listener that posts the raw response, a
 * NetworkErrorModel, or the Int 200 for an empty successful body. requestApi sends an empty JSON
 * body and puts attachmentId only into the URL built by NetworkApis.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class DownloadAmenitiesAttachmentRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>,
    private var attachmentId: Int
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener


    init {
        // Created once per repository, so every request it starts reports to the same
        // mutableResponse.
        networkResponseListener = object : NetworkResponseListener {
            override fun onSuccess(jsonResponse: Any) {
                try {
                    mutableResponse.postValue(jsonResponse)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // An empty successful body becomes the Int 200, which observers must tell apart from a
            // response object.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }
        }
    }

    /**
     * attachmentId reaches the server only through the URL, for example id 7 goes into
     * getDownLoadAmenitiesAttachmentApiUrl(7).
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext, buildRequest(), cAction,
            networkResponseListener, NetworkApis.getDownLoadAmenitiesAttachmentApiUrl(attachmentId)
        )
    }

    /**
     * Always an empty object; this request carries no body fields.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }
}
