/*
 * Exposes vehicle list, save/edit and delete requests to the UI. Each call creates a fresh
 * MutableLiveData, passes it with a request type ("get" or "post") to a repository, starts
 * requestApi, and returns the LiveData for the caller to observe. Each call also overwrites the
 * inherited mutableResponse field, so it holds only the latest request's LiveData. A helper
 * translates between keys and values of a string map.
 */
package com.zaldevex.residentportal.modules.vehicles.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel
import com.zaldevex.residentportal.repositories.vehicles.DeleteVehicleRepository
import com.zaldevex.residentportal.repositories.vehicles.GetVehiclesRepository
import com.zaldevex.residentportal.repositories.vehicles.SaveEditVehicleRepository

class VehiclesListOperationsViewModel(application: Application) :
        BaseAndroidViewModel(application) {

    fun callGetVehiclesListApi(): MutableLiveData<Any> {
        // A new instance per call keeps observers of an earlier request from receiving this
        // response.
        mutableResponse = MutableLiveData()
        GetVehiclesRepository(getApplication<Application>(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun addEditVehicleApi(vehicle: VehicleRequestAndResponseModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        SaveEditVehicleRepository(getApplication<Application>(), vehicle, "post", mutableResponse).requestApi()
        return mutableResponse
    }


    fun callDeleteVehicleApi(vehicleId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        DeleteVehicleRepository(getApplication<Application>(), vehicleId, "post", mutableResponse).requestApi()
        return mutableResponse
    }


    /**
     * Returns "" for blank input, an empty map, or a type other than 0 or 1.
     */
    fun getKeyOrValue(type: Int, strKeyOrValue: String?, mapStates: java.util.HashMap<String, String>): String {
        var returnValue = ""
        if (strKeyOrValue.isNullOrBlank()) {
            return ""

        }
        if (mapStates.isEmpty()) {
            return ""
        }

        when (type) {
            // get the first key whose value matches
            0 -> {
                val mapTemp: LinkedHashMap<String, String> = linkedMapOf()

                // HashMap iteration order is unspecified, so with duplicate values such as
                // {"A"->"X","B"->"X"}, either "A" or "B" may be returned.
                for ((k, v) in mapStates) {
                    if (v == strKeyOrValue) {
                        mapTemp[k] = v
                    }
                }

                if (mapTemp.isNotEmpty()) {
                    returnValue = mapTemp.keys.elementAt(0)
                }
            }
            // get the value for the key
            1 -> {
                // A missing key gives null, and toString turns it into the text "null", not "".
                returnValue = mapStates[strKeyOrValue].toString()
            }
        }
        return returnValue
    }


}
