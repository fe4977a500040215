/*
 * Wraps a deserialized vehicle list with its settings, and hands the list out with each vehicle's
 * edit and delete flags taken from those settings.
 */
package com.zaldevex.residentportal.modules.vehicles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

import java.io.Serializable

data class VehiclesListWithSettingsResponse(
    @SerializedName("list") @Expose var list: List<VehicleRequestAndResponseModel>? = emptyList<VehicleRequestAndResponseModel>(),
    @SerializedName("settings") @Expose var settings: Settings? = null
):Serializable{

    fun getListOrEmpty(): List<VehicleRequestAndResponseModel> {
        // A null list becomes empty before parseListValue runs, and the result is cast back to the
        // vehicle type.
        return list.orEmpty().parseListValue() as List<VehicleRequestAndResponseModel>
    }

    // Copies the edit/delete permissions from the settings onto every vehicle
    fun prepareListWithAttributes(): List<VehicleRequestAndResponseModel> {
        return getListOrEmpty().map {
            // apply changes each vehicle in place, so every caller holding these objects sees the
            // new flags.
            it.apply {
                // With no settings, both flags become false.
                isEditAllowed = settings?.editAllowed ?: false
                isDeleteAllowed = settings?.deleteAllowed ?: false
            }
        }
    }
}
