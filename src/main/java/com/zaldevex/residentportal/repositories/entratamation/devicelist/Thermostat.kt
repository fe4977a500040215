/*
 * Describes one thermostat device with its ids, names, ordering, type and nested ThermostatState,
 * and exposes its name, id and type id through SmartDeviceModel. It can be stored as Java
 * Serializable and also flattened to an Android Parcel. writeToParcel writes every field in
 * declaration order with the state inlined, and CREATOR reads them back in that same order, so
 * adding or reordering a field must change both sides together.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

data class Thermostat(
    val device_access_type: String = "",
    var device_id: Int = -1,
    var device_name: String = "",
    val device_state: ThermostatState = ThermostatState(),
    val device_type: String = "",
    var device_type_id: Int = -1,
    val device_order_num: Int = -1,
    val device_type_order_num: Int = -1,
    var device_nickname: String = "",
    val is_battery_powered: String = "",
    var controllable_by_resident : Boolean = false
): Serializable, SmartDeviceModel {
    /**
     * Returns device_name, not device_nickname, even when a nickname is set.
     */
    override fun getDeviceName(): String {
        return this.device_name
    }

    override fun getDeviceId(): Int {
        return this.device_id
    }

    override fun getSmartDeviceTypeId(): Int {
        return this.device_type_id
    }

    companion object CREATOR : Parcelable.Creator<Thermostat> {
        override fun createFromParcel(parcel: Parcel): Thermostat {
            // Each string is read with !!, so a null string in the parcel throws;
            // ThermostatState.CREATOR reads the nested state in place, consuming its eleven values
            // before device_type is read.
            return Thermostat(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                ThermostatState.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Thermostat?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_access_type)
        parcel.writeInt(device_id)
        parcel.writeString(device_name)
        device_state.writeToParcel(parcel, flags)
        parcel.writeString(device_type)
        parcel.writeInt(device_type_id)
        parcel.writeInt(device_order_num)
        parcel.writeInt(device_type_order_num)
        parcel.writeString(device_nickname)
        parcel.writeString(is_battery_powered)
        parcel.writeInt(if (controllable_by_resident) 1 else 0)
    }
}
