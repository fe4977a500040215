/*
 * Sends an amenity reservation request and reports the result through a MutableLiveData.
 * requestApi builds the JSON body from the parameter object and passes it, with the action and
 * listener, to HttpVolleyRequest aimed at the reservation URL. A response with a body goes to
 * parseResponseOfJsonObjectAndSendDataBackToView with AmenityResponseModel as the target type. A
 * success without a body posts 200, and errors post the NetworkErrorModel. The companion holds the
 * JSON key names, which the multi-day amount repository also uses.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class AmenityReservationRepository(
    private var cContext: Context,
    private var cCustomParamObject: Any,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onSuccess(response: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                AmenityResponseModel::class.java,
                this::class.java.simpleName,
                response,
                cContext,
                cMutableResponse
            )
        }

        override fun onError(networkErrorModel: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorModel)
        }
    }

    private fun buildRequest(): JSONObject {

        val jsonParams = JSONObject()

        // The property is a var, so it is copied to a local val to allow the smart cast to
        // AmenityRequestModel below.
        val paramObject = cCustomParamObject
        // The parameter is typed Any, and only an AmenityRequestModel adds fields. Any other
        // object produces an empty body.
        if (paramObject is AmenityRequestModel) {
            paramObject.let {
                //Reserve Amenity Params
                jsonParams.put(PARAMS_AMENITY_ID, it.amenity_id)
                jsonParams.put(PARAMS_START_DATETIME, it.start_datetime)
                jsonParams.put(PARAMS_END_DATETIME, it.end_datetime)
                // The policy document id is sent only for this reservation request, not for the
                // multi-day amount query.
                jsonParams.put(POLICY_DOCUMENT_ID, it.policyDocumentId)
            }
        }

        return jsonParams

    }

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getAmenityReservationAPIURL())
    }

    companion object {
        /**
         * These key names are shared with AmenityMultiDayReservationAmountRepository, so renaming
         * one changes both request bodies.
         */
        val PARAMS_AMENITY_ID by lazy { "amenity_id" }
        val PARAMS_START_DATETIME by lazy { "start_datetime" }
        val PARAMS_END_DATETIME by lazy { "end_datetime" }
        val POLICY_DOCUMENT_ID by lazy { "policy_document_id" }
    }
}
