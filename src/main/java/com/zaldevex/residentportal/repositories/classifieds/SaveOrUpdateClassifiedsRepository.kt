/*
 * Saves a classified through a multipart request and reports the outcome to a LiveData that the
 * caller supplies. The caller builds the repository with the form fields, the file parts, an
 * action tag and mutableResponse, and then calls requestApi. requestApi passes all of these, with
 * networkResponseListener, to HttpVolleyRequest and keeps no reference to the request. Each
 * listener callback posts exactly one value, so the caller learns the result only by observing
 * mutableResponse.
 */
package com.zaldevex.residentportal.repositories.classifieds

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class SaveOrUpdateClassifiedsRepository(
    private var cContext: Context,
    private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData: Map<String, DataPart>?,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) :
    BaseRepository() {


    fun requestApi() {
        // The JSON body is null and the url is empty because the content travels in
        // cMultipartParams and cMultipartByteData. cMultipartByteData is nullable and is passed on
        // unchanged.
        val jsonObject = null
        val isPutOrPatchMethod = false
        val url = ""
        val isFormDataResponse = false
        HttpVolleyRequest(
            cContext,
            jsonObject,
            cAction,
            networkResponseListener,
            NetworkApis.getClassifiedsSaveApi(),
            cMultipartParams,
            cMultipartByteData,
            isPutOrPatchMethod,
            url,
            isFormDataResponse
        )
    }

    /**
     * This is set during construction, so it already exists by the time requestApi runs.
     */
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // Observers get values of mixed types: the Int 200 here, a NetworkErrorModel on
                // error, or AppConstants.SUCCESS when a body arrives. They must check the type of
                // each value they receive.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(jsonResponse: Any) {
                mutableResponse.postValue(AppConstants.SUCCESS)
            }

        }
}
