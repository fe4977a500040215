/*
 * Holds one binary switch entry of the device list and converts it to and from an Android Parcel.
 * writeToParcel and the CREATOR companion mirror each other field by field. The nested
 * BinarySwitchState is written and read in place, and the three getters give the SmartDeviceModel
 * view of the id, name and type id.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

data class BinarySwitch(
    val device_access_type: String = "",
    var device_id: Int = -1,
    var device_name: String = "",
    val device_state: BinarySwitchState = BinarySwitchState(),
    val device_type: String = "",
    var device_type_id: Int = -1,
    val device_order_num: Int = -1,
    val device_type_order_num: Int = -1,
    var device_nickname: String = "",
    var controllable_by_resident: Boolean = false
) : Serializable, SmartDeviceModel {

    override fun getDeviceName() = device_name
    override fun getDeviceId() = device_id
    override fun getSmartDeviceTypeId() = device_type_id

    /**
     * Field order here starts with device_access_type, unlike BinarySensors, and must stay
     * identical to the argument order in createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_access_type)
        parcel.writeInt(device_id)
        parcel.writeString(device_name)
        // The switch state is embedded inline, and BinarySwitchState.CREATOR reads it back at the
        // same position.
        device_state.writeToParcel(parcel, flags)
        parcel.writeString(device_type)
        parcel.writeInt(device_type_id)
        parcel.writeInt(device_order_num)
        parcel.writeInt(device_type_order_num)
        parcel.writeString(device_nickname)
        // Written as 1 or 0 and restored with != 0.
        parcel.writeInt(if (controllable_by_resident) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch> {
        override fun createFromParcel(parcel: Parcel): com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch {
            return com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                BinarySwitchState.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch?> {
            return arrayOfNulls(size)
        }
    }
}
