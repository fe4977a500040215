/*
 * Describes one vehicle as exchanged in JSON, with Gson annotations binding each field to its key.
 * Each getXValue getter passes its nullable field through the shared parseStringValue helper. The
 * two extra flags are declared in the class body, so they are left out of the data class's equals,
 * hashCode, copy and toString, and they carry no JSON annotation.
 */
package com.zaldevex.residentportal.modules.vehicles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

data class VehicleRequestAndResponseModel
(
        @Expose
        @SerializedName("color") var color: String? = "",
        @Expose
        @SerializedName("id") var id: String? = "",
        @Expose
        @SerializedName("license_plate_number") var licensePlateNumber: String? = "",
        @Expose
        @SerializedName("make") var make: String? = "",
        @Expose
        @SerializedName("model") var model: String? = "",
        @Expose
        @SerializedName("state") var state: String? = "",
        @Expose
        @SerializedName("vehicle_type") var vehicleType: String? = "",
        @Expose
        @SerializedName("year") var year: String? = "",
        @Expose
        @SerializedName("fuel_type") var fuelType: String? = ""
) : Serializable
{
    /// Extras
    var isEditAllowed: Boolean = false
    // The adapter reads this flag and isEditAllowed to show or hide a row's delete and edit
    // buttons.
    var isDeleteAllowed: Boolean = false

    fun getColorValue() =  color.parseStringValue()

    fun getPlateNumberValue() = licensePlateNumber.parseStringValue()

    fun getMakeValue() = make.parseStringValue()

    fun getModelValue() = model.parseStringValue()

    fun getStateValue() = state.parseStringValue()

    fun getVehicleTypeValue() = vehicleType.parseStringValue()

    fun getYearValue() = year.parseStringValue()

    fun getIdValue() = id.parseStringValue()

    fun getFuelTypeValue() = fuelType.parseStringValue()
}
