/*
 * Fetches upcoming reservations from NetworkApis.getAmenitiesActionListReservationApiUrl and
 * publishes the result on the caller's MutableLiveData<Any>. The request carries an empty JSON
 * body and the caller-supplied action. Success, success without a body, and error each arrive in a
 * different listener callback. Each callback posts a different type, so one LiveData carries the
 * Int 200, a NetworkErrorModel, or whatever the base parse step produces for
 * UpcomingReservationsResponse.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.reservableamenties.model.UpcomingReservationsResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class GetUpcomingReservationsRepository (
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    //Network Response Callback location
    private  val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        //When network request fail / any give error code is other then 200
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        //When request is Success
        override fun onSuccess(it: Any) {
            // Passes the listener object, not the repository, as the log source.
            printLogd(this, "API RESPONSE -> $it")
            parseResponseOfJsonObjectAndSendDataBackToView(
                UpcomingReservationsResponse::class.java,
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
            NetworkApis.getAmenitiesActionListReservationApiUrl()
        )
    }


    /**
     * Always returns an empty object, so the request body has no parameters.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

}
