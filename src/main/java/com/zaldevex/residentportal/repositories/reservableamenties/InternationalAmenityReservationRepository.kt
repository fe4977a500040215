/*
 * Saves an international amenity reservation by sending the amenity id, the start and end times
 * and a policy document id to NetworkApis.getSaveInternationalAmenityReservation. The caller must
 * pass an AmenityRequestModel as cCustomParamObject, because buildRequest reads it while
 * requestApi builds the request. The reply flows through the same three listener callbacks as the
 * other amenity repositories here. A successful body is parsed toward AmenityResponseModel, and
 * every outcome is delivered on one MutableLiveData<Any>.
 */
package com.zaldevex.residentportal.repositories.reservableamenties

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class InternationalAmenityReservationRepository (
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
            printLogd(this, "API RESPONSE -> $it")
            parseResponseOfJsonObjectAndSendDataBackToView(
                AmenityResponseModel::class.java,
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
            NetworkApis.getSaveInternationalAmenityReservation()
        )
    }


    private fun buildRequest(): JSONObject {
         return JSONObject().apply {
             // The smart cast works because cCustomParamObject is a private val. Any other type,
             // including null, falls through the when and leaves the body empty.
             when (cCustomParamObject) {
                 is AmenityRequestModel -> {
                     // Key names are shared constants from AmenityReservationRepository. If a
                     // field is null, JSONObject.put removes that key instead of sending a null
                     // value.
                     put(AmenityReservationRepository.PARAMS_AMENITY_ID, cCustomParamObject.amenity_id)
                     put(AmenityReservationRepository.PARAMS_START_DATETIME, cCustomParamObject.start_datetime)
                     put(AmenityReservationRepository.PARAMS_END_DATETIME, cCustomParamObject.end_datetime)
                     put(AmenityReservationRepository.POLICY_DOCUMENT_ID, cCustomParamObject.policyDocumentId)
                 }
             }
         }
    }

}
