/*
 * Requests the charge for a multi-day amenity reservation and delivers the outcome through one
 * MutableLiveData. requestApi builds a JSON body from the optional request model and passes it,
 * with the action and listener, to HttpVolleyRequest. The body uses key names from
 * AmenityReservationRepository's companion. Each callback posts to the same LiveData: the integer
 * 200, the raw response, or a NetworkErrorModel, so observers must check the value's type.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityAmountRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class AmenityMultiDayReservationAmountRepository(
    private val cContext: Context,
    private val cCustomParamObject: AmenityAmountRequestModel?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A success with no body is reported as the bare status code 200.
            mutableResponse.postValue(200)
        }

        override fun onSuccess(response: Any) {
            printLogd(this, "API RESPONSE -> $response")
            // The response is posted unparsed, so the observer must turn it into a model itself.
            mutableResponse.postValue(response)
        }

        override fun onError(networkErrorModel: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorModel)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getAmenityReservationAmountMultiDay())
    }

    private fun buildRequest(): JSONObject {
        val obj = JSONObject()

        // With a null model no keys are added, and an empty JSON object is sent.
        cCustomParamObject?.let {

            //Reserve Amenity Params
            obj.put(AmenityReservationRepository.PARAMS_AMENITY_ID, it.amenityId)
            obj.put(AmenityReservationRepository.PARAMS_START_DATETIME, it.startDatetime)
            obj.put(AmenityReservationRepository.PARAMS_END_DATETIME, it.endDatetime)
        }
        return obj
    }
}
