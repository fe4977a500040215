/*
 * Creates a club by sending multipart form fields and optional byte parts to the create-club
 * endpoint. requestApi hands the maps, the action tag and networkResponseListener to
 * HttpVolleyRequest. The listener turns each outcome into one value posted on mutableResponse. The
 * caller must observe that LiveData, because requestApi itself returns nothing.
 */
package com.zaldevex.residentportal.repositories.clubs

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class AddClubRepository(
    private var cContext: Context,
    private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData: Map<String, DataPart>?,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) :
    BaseRepository() {

    fun requestApi() {
        // A null JSON body and an empty url leave the multipart maps as the only content, so every
        // club field has to be in cMultipartParams or cMultipartByteData.
        val jsonObject = null
        val isPutOrPatchMethod = false
        val url = ""
        val isFormDataResponse = false
        HttpVolleyRequest(
            cContext,
            jsonObject,
            cAction,
            networkResponseListener,
            NetworkApis.getCreateClubApi(),
            cMultipartParams,
            cMultipartByteData,
            isPutOrPatchMethod,
            url,
            isFormDataResponse
        )
    }

    /**
     * This is initialised when the object is constructed, before any call to requestApi can use
     * it.
     */
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // A bodiless 200 posts the Int 200, while a body posts AppConstants.SUCCESS on the
                // next callback. Observers should treat both as success.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                // postValue delivers on the main thread later, so if two values are posted before
                // that happens, observers see only the later one.
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(jsonResponse: Any) {
                mutableResponse.postValue(AppConstants.SUCCESS)
            }
        }
}
