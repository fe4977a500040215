/*
 * Requests the endpoint given by NetworkApis.getAmenitiesActionListWithSettingApiUrl and reports
 * the outcome through one MutableLiveData<Any> shared with the caller. requestApi pairs an empty
 * JSON body with the caller's action and the listener below. The listener then does one of three
 * things: posts the Int 200, posts a NetworkErrorModel, or passes the raw response to the base
 * parse step with AmenitiesResponseModel as the target. Observers must branch on the runtime type
 * of each value they receive.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitiesResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class GetReservableAmenitiesWithSettingRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    //Network Response Callback location
   private  val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Posts a bare Int so observers can tell a success with no body apart from a parsed
            // model.
            mutableResponse.postValue(200)
        }

        //When network request fail / any give error code is other then 200
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        //When request is Success
        override fun onSuccess(it: Any) {
            printLogd(this, "API RESPONSE -> $it")
            // javaClass here is the class of the anonymous listener, not the repository, so the
            // listener's name is the one handed on.
            parseResponseOfJsonObjectAndSendDataBackToView(
                AmenitiesResponseModel::class.java,
                javaClass.simpleName,
                it,
                cContext,
                mutableResponse
            )

        }
    }

    //Request Api and Get Response
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getAmenitiesActionListWithSettingApiUrl()
        )
    }


    private fun buildRequest(): JSONObject {
        return JSONObject()
    }
}
