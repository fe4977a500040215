/*
 * Uploads an event image as a multipart request and reports the outcome through one LiveData.
 * requestApi passes the form fields, the optional byte parts and the action text to
 * HttpVolleyRequest along with a listener. The listener posts an error model, the Int 200 or the
 * parsed EventSaveImageResponseModel to cMutableResponse.
 */
package com.zaldevex.residentportal.repositories.events

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.events.phone.model.EventSaveImageResponseModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

/**
 * cAction is forwarded as the method text, whereas EventSaveRepository fixes it to post;
 * cMultipartByteData may be null and is passed on as is.
 */
class EventSaveImageRepository(
    private var cContext: Context,
    private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData: MutableMap<String, DataPart>?,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    companion object {
        val CROP_IMAGE_X = 4
        val CROP_IMAGE_Y = 3
        val CROP_IMAGE_WIDTH = 350
        val CROP_IMAGE_HEIGHT = 350
        val CROP_DATA = "crop_data "
    }


    /**
     * Network Response Listener
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            // postValue lets this callback run off the main thread; if several posts arrive before
            // delivery, observers see only the last one.
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Observers must check the value's type, since 200 shares this LiveData with response
            // models and error models.
            cMutableResponse.postValue(200)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                EventSaveImageResponseModel::class.java,
                javaClass.simpleName,
                jsonResponse,
                cContext,
                cMutableResponse
            )
        }
    }

    /**
     * Request For Api
     */
    fun requestApi() {

        /**
         * Http Volley Request To Call API
         */
        HttpVolleyRequest(
            cContext, null, cAction, networkResponseListener, NetworkApis.getEventsActionSaveImageApiUrl(),
            cMultipartParams, cMultipartByteData
        )

    }

}
