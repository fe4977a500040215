/*
 * Fetches the user's own classified ads and sends a delete request, posting each outcome into
 * cMutableResponse. The list call parses its reply into MyAdsModel through BaseRepository, while
 * the delete call reports only plain success.
 */
package com.zaldevex.residentportal.repositories.classifieds

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.classifieds.phone.model.MyAdsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class MyAdsClassifiedsRepository(private val cContext: Context,private val cAction: String
                                 ,private val cCustomParamObject: Any?
                                 ,private val cMutableResponse: MutableLiveData<Any>)
    : BaseRepository() {

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        // A reply body becomes a MyAdsModel, or the 707 error model if parsing fails.
        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(MyAdsModel::class.java, javaClass.simpleName, it, cContext, cMutableResponse)
        }
    }

    fun requestMyAdsClassifiedsApi() {
        // Sends a null body; the result arrives through networkResponseListener.
        HttpVolleyRequest(cContext, null, cAction, networkResponseListener, NetworkApis.getMyAdsClassifiedsUrl())
    }

    /**
     * Posts the Int 200 for both success forms, so any reply body is ignored and observers cannot
     * tell the two apart.
     */
    private var networkDeleteResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            cMutableResponse.postValue(200)
        }
    }

    fun requestDeleteMyAdsClassifiedsApi() {
        // cCustomParamObject is passed as it is, without the Gson-to-JSONObject conversion that
        // ClassifiedsRepository applies.
        HttpVolleyRequest(cContext,
                cCustomParamObject, cAction, networkDeleteResponseListener, NetworkApis.deleteMyAdsClassifiedsUrl())
    }

}
