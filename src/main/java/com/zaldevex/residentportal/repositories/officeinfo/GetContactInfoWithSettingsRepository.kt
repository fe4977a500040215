/*
 * Fetches contact info with settings from its own endpoint with an empty JSON body and posts the
 * result to mutableResponse. Success bodies are handed to BaseRepository's shared parser with
 * ContactInfoWithSettingsModel as the target type. An empty 200 posts the integer 200 and errors
 * post the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.officeinfo

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetContactInfoWithSettingsRepository(private val cContext : Context, private val cCustomParamObject: Any?, private val cAction : String, private val mutableResponse : MutableLiveData<Any>) : BaseRepository() {

    private var networkResponseListener : NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
                // Inside the object expression, this is the anonymous listener, so the name passed
                // is the listener's class name, not the repository's.
                parseResponseOfJsonObjectAndSendDataBackToView(ContactInfoWithSettingsModel::class.java, this::class.java.simpleName, it, cContext, mutableResponse)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    }

    fun requestApi(){
        HttpVolleyRequest(cContext,buildRequest(),cAction,networkResponseListener,NetworkApis.getPropertyContactActionContactInfoWithSettingsApiUrl())

    }

    private fun buildRequest():JSONObject{
        val requestObject = JSONObject()
        return requestObject
    }

}
