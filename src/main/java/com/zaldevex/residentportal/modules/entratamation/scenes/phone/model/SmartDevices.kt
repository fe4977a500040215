/*
 * Holds one smart device as Gson reads it from JSON and lets it pass between Android components as
 * a Parcelable. The three overrides expose its name, id and type id through SmartDeviceModel.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartDevices(
    @SerializedName("id") val id: Int,
    @SerializedName("device_name") val device_name: String,
    @SerializedName("device_nickname") val device_nickname: String="",
    @SerializedName("details") val details: String,
    @SerializedName("device_unit_space_ids") val device_unit_space_ids: String,
    @SerializedName("smart_device_type_id") val smart_device_type_id: Int,
    @SerializedName("smart_device_type_name") val smart_device_type_name: String,
    @SerializedName("zwave_device_id") val zwave_device_id: Int
) : Parcelable, SmartDeviceModel {

    /**
     * Returns device_name even when a device_nickname is set.
     */
    override fun getDeviceName(): String {
        return device_name
    }

    override fun getDeviceId(): Int {
        return id
    }

    /**
     * Passes smart_device_type_id through as it arrived, without checking it against
     * SmartDeviceType.
     */
    override fun getSmartDeviceTypeId(): Int {
        return smart_device_type_id
    }
}
