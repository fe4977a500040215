/*
 * Sends a vehicle save request built from a vehicle model and reports the outcome through one
 * LiveData. requestApi builds the JSON body from cCustomParamObject and passes it, with cAction
 * and the listener, to HttpVolleyRequest for the vehicle save URL. The listener then posts 200 for
 * an empty 200 response, the NetworkErrorModel on error, or the vehicle model that Gson parses
 * from a JSON object body. Observers of mutableResponse therefore receive values of different
 * types and must check which one arrived.
 */
package com.zaldevex.residentportal.repositories.vehicles

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class SaveEditVehicleRepository(
        private val cContext: Context,
        private val cCustomParamObject: Any?,
        private val cAction: String,
        private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Set only by parseResponse, so reading it before a JSON object response has been parsed
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mVehicleModel: VehicleRequestAndResponseModel

    private val ID = "id"
    private val LICENSE_PLATE_NUMBER = "license_plate_number"
    private val VEHICLE_TYPE = "vehicle_type"
    private val MODEL = "model"
    private val YEAR = "year"
    private val MAKE = "make"
    private val COLOR = "color"
    private val STATE = "state"
    private val FUEL_TYPE = "fuel_type"

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getVehiclesActionSaveApiUrl())
    }

    /**
     * Although it is declared after requestApi, this property is initialized during construction,
     * so it exists before requestApi can run. A success body that is not a JSONObject posts
     * nothing.
     */
    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(obj: Any) {
            if (obj is JSONObject) {
                printLogd(this, "API RESPONSE -> $obj")
                parseResponse(obj)
            }
        }
    }

    private fun buildRequest(): JSONObject {
        // This cast is unchecked: cCustomParamObject must be a non-null
        // VehicleRequestAndResponseModel, or this throws before any request is made.
        val vehicleModel = cCustomParamObject as VehicleRequestAndResponseModel
        val jsonObjectRequestParameter = JSONObject()

        // org.json removes a key whose value is null, so unset model fields are left out of the
        // body rather than sent as null.
        jsonObjectRequestParameter.put(ID, vehicleModel.id)
        jsonObjectRequestParameter.put(MAKE, vehicleModel.make)
        jsonObjectRequestParameter.put(MODEL, vehicleModel.model)
        jsonObjectRequestParameter.put(COLOR, vehicleModel.color)
        jsonObjectRequestParameter.put(YEAR, vehicleModel.year)
        jsonObjectRequestParameter.put(STATE, vehicleModel.state)
        jsonObjectRequestParameter.put(LICENSE_PLATE_NUMBER, vehicleModel.licensePlateNumber)
        jsonObjectRequestParameter.put(VEHICLE_TYPE, vehicleModel.vehicleType)
        jsonObjectRequestParameter.put(FUEL_TYPE, vehicleModel.fuelType)

        return jsonObjectRequestParameter
    }

    fun parseResponse(jsonObject: JSONObject) {
        val gson = GsonBuilder().create()
        mVehicleModel = gson.fromJson(jsonObject.toString(), VehicleRequestAndResponseModel::class.java)
        mutableResponse.postValue(mVehicleModel)
    }
}
