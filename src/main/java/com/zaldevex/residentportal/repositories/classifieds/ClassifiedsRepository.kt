/*
 * Runs the classifieds API calls for one screen action: listing with settings, adding or removing
 * a favorite, and messaging a seller. Each call builds an HttpVolleyRequest with the matching
 * listener and URL. The listener pushes its outcome into cMutableResponse: the Int 200 for an
 * empty-body success, the NetworkErrorModel on error, or the model parsed by BaseRepository.
 * Observers tell these outcomes apart by the type of the posted value. cCustomParamObject supplies
 * the request body and must be of the type the chosen call expects.
 */
package com.zaldevex.residentportal.repositories.classifieds

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedRequest
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedsListWithSettingsResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.SendMessageToSellerRequest
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class ClassifiedsRepository(private val cContext: Context,
                            private val cCustomParamObject: Any?,
                            private val cAction: String,
                            private val cMutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * Listener for the list call; a reply body is parsed into ClassifiedsListWithSettingsResponse.
     */
    private var mNetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(ClassifiedsListWithSettingsResponse::class.java, javaClass.simpleName, it, cContext, cMutableResponse)
        }
    }

    fun classifiedsListWithSettings() {
        // The request object is not kept, so its outcome reaches the caller only through
        // mNetworkResponseListener. This call sends a null body and uses the longer constructor
        // with the fixed "classifieds/listWithSettings" argument.
        HttpVolleyRequest(
                cContext,
                null,
                cAction,
                mNetworkResponseListener,
                NetworkApis.getClassifiedsListWithSettingsURL(),
                null,
                null,
                false,
                "classifieds/listWithSettings")
    }

    /**
     * Shared by addFavorite and removeFavorite, so both post an
     * AddRemoveFavoriteClassifiedResponse when the reply has a body.
     */
    private var mFavoriteApiResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                    AddRemoveFavoriteClassifiedResponse::class.java,
                    javaClass.simpleName,
                    it,
                    cContext,
                    cMutableResponse
            )
        }
    }

    fun addFavorite() {
        // Add and remove send the same body and differ only in URL.
        HttpVolleyRequest(
                cContext,
                createFavoriteRequestObject(),
                cAction,
                mFavoriteApiResponseListener,
                NetworkApis.getAddFavoriteUrl())
    }

    fun removeFavorite() {
        HttpVolleyRequest(
                cContext,
                createFavoriteRequestObject(),
                cAction,
                mFavoriteApiResponseListener,
                NetworkApis.getRemoveFavoriteUrl())
    }

    /**
     * Serializes the Gson model to a string and rebuilds it as a JSONObject, the body type passed
     * to HttpVolleyRequest. If cCustomParamObject is null or of another type, the result is null
     * and null is passed as the body.
     */
    private fun createFavoriteRequestObject(): JSONObject? {
        var mCustomParamObject: JSONObject? = null
        if (cCustomParamObject is AddRemoveFavoriteClassifiedRequest) {
            val mJsonString = Gson().toJson(cCustomParamObject, AddRemoveFavoriteClassifiedRequest::class.java)
            mCustomParamObject = JSONObject(mJsonString)
        }
        return mCustomParamObject
    }

    /**
     * Parses a send-message reply into the same response type the favorite calls use.
     */
    private var mSendMessageApiResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                    AddRemoveFavoriteClassifiedResponse::class.java,
                    javaClass.simpleName,
                    it,
                    cContext,
                    cMutableResponse
            )
        }
    }

    fun sendMessageToSeller() {
        HttpVolleyRequest(
                cContext,
                createSendMessageRequestObject(),
                cAction,
                mSendMessageApiResponseListener,
                NetworkApis.getSendMessageToSellerUrl())
    }

    /**
     * Same conversion as createFavoriteRequestObject, but for a SendMessageToSellerRequest; any
     * other value yields null.
     */
    private fun createSendMessageRequestObject(): JSONObject? {
        var mCustomParamObject: JSONObject? = null
        if (cCustomParamObject is SendMessageToSellerRequest) {
            val mJsonString = Gson().toJson(cCustomParamObject, SendMessageToSellerRequest::class.java)
            mCustomParamObject = JSONObject(mJsonString)
        }
        return mCustomParamObject
    }
}
