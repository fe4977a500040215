/*
 * Loads a document for an amenity. The document and amenity ids go into the URL built by
 * NetworkApis.getLoadAmenityDocument, and the body is an empty JSON object. Unlike the other
 * repositories here, a successful response is posted to cMutableResponse as it is, with no model
 * parsing, so the observer must handle the raw value.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class LoadAmenityDocumentRepository (
    private val cContext: Context,
    private val documentId:String,
    private val amenityId:String,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    //Network Response Callback location
    private  val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        //When network request fail / any give error code is other then 200
        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        //When request is Success
        override fun onSuccess(it: Any) {
           cMutableResponse.postValue(it)
        }
    }

    //Request Api and Get Response
    fun requestApi() {
        // The HttpVolleyRequest is not kept, so nothing here can cancel it.
        HttpVolleyRequest(
            cContext,
            JSONObject(),
            "post",
            networkResponseListener,
            NetworkApis.getLoadAmenityDocument(documentId,amenityId)
        )
    }
}
