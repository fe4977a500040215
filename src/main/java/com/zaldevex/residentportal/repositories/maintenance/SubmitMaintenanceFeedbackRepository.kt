/*
 * Sends maintenance feedback as a JSON body. requestApi has buildRequest wrap the caller's object
 * under the feedback_request key, then passes it with the feedback endpoint to HttpVolleyRequest.
 * Outcomes come back through networkResponseListener, which posts 200, a NetworkErrorModel, or the
 * parsed SubmitMaintenanceFeedbackResponseModel result onto the shared mutableResponse.
 */
package com.zaldevex.residentportal.repositories.maintenance

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.maintenance.phone.model.SubmitMaintenanceFeedbackRequest
import com.zaldevex.residentportal.modules.maintenance.phone.model.SubmitMaintenanceFeedbackResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class SubmitMaintenanceFeedbackRepository(
    private var cContext:Context,
    private var cCustomParamObject:Any,
    private var cAction:String,
    private var mutableResponse:MutableLiveData<Any>
): BaseRepository() {

    /**
     * Parameter define
     * */
    val FEEDBACK_REQUEST: String = "feedback_request"

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener{

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(SubmitMaintenanceFeedbackResponseModel::class.java, javaClass.simpleName,jsonResponse,cContext,mutableResponse)
        }

    }



    fun requestApi(){

        // buildRequest runs here, before the request object is created, so a wrong parameter type
        // fails at this call rather than inside the network layer.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,NetworkApis.getMaintenanceActionSubmitFeedbackApi())

    }


    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        // The cast requires cCustomParamObject to be a SubmitMaintenanceFeedbackRequest; any other
        // type throws ClassCastException at this line.
        jsonObject.put(FEEDBACK_REQUEST, cCustomParamObject as SubmitMaintenanceFeedbackRequest)

        return jsonObject
    }

}
