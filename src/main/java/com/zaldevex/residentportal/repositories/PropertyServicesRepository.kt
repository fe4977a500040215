/*
 * Fetches the options of one property service. The caller's custom parameter becomes the
 * service_id field of a JSON body, which requestApi sends with the action and the options URL
 * through HttpVolleyRequest. A 200 with no body posts the Int 200 and an error posts the
 * NetworkErrorModel. A reply with a body goes to the base-class parse helper as a
 * PropertyServiceOptionResponseModel.
 */
package com.zaldevex.residentportal.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServiceOptionResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class PropertyServicesRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Key of the only field in the request body.
     */
    val PARAM_SERVICE_ID = "service_id"

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Other repositories post a string here, so observers of this one must expect an Int.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {

            // Parsing is delegated to BaseRepository, which gets the target model class, a class
            // name, the raw response, the context and the LiveData to post to.
            parseResponseOfJsonObjectAndSendDataBackToView(
                PropertyServiceOptionResponseModel::class.java,
                this.javaClass.simpleName,
                it,
                cContext,
                mutableResponse
            )

        }
    }

    @Throws(JSONException::class)
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getPropertyServicesOptionsURL()
        )
    }

    @Throws(JSONException::class)
    private fun buildRequest(): JSONObject {

        var jsonRequest = JSONObject()
        // cCustomParamObject must be a non-null String. A null or any other type makes the cast
        // throw inside requestApi, before HttpVolleyRequest is created.
        jsonRequest.put(PARAM_SERVICE_ID, cCustomParamObject as String)

        return jsonRequest
    }
}
