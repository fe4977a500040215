/*
 * Holds one binary sensor entry of the device list and converts it to and from an Android Parcel.
 * writeToParcel writes the constructor fields in declaration order and embeds the nested device
 * state through its own writeToParcel. The CREATOR companion reads the same sequence by position
 * to rebuild the object, so both sides must change together. The three getters expose the id, name
 * and type id through SmartDeviceModel.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

/**
 * Every property defaults to -1, an empty string, false or an empty state, so the no-argument
 * constructor gives a placeholder with no valid id.
 */
data class BinarySensors(

    var device_id: Int = -1,

    var device_type_id: Int = -1,

    var device_type: String = "",


    var device_name: String = "",


    var device_access_type: String = "",

    var device_state: com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensorDeviceState = com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensorDeviceState(),


    val device_type_order_num: Int = -1,

    var device_nickname: String = "",

    val device_order_num: Int = -1,


    val online_status: Boolean = false,


    val unit_space_id: String = "",

    var is_battery_powered: String = "",

    var controllable_by_resident: Boolean = false
) : Serializable, SmartDeviceModel {

    override fun getDeviceName() = device_name

    override fun getDeviceId() = device_id

    override fun getSmartDeviceTypeId() = device_type_id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(device_id)
        parcel.writeInt(device_type_id)
        parcel.writeString(device_type)
        parcel.writeString(device_name)
        parcel.writeString(device_access_type)
        // The state's fields sit inline between device_access_type and device_type_order_num, and
        // createFromParcel must read them at exactly this point or every later read shifts.
        device_state.writeToParcel(parcel, flags)
        parcel.writeInt(device_type_order_num)
        parcel.writeString(device_nickname)
        parcel.writeInt(device_order_num)
        // Booleans are written as ints, 1 for true and 0 for false, and reading them back treats
        // any non-zero value as true.
        parcel.writeInt(if (online_status) 1 else 0)
        parcel.writeString(unit_space_id)
        parcel.writeString(is_battery_powered)
        parcel.writeInt(if (controllable_by_resident) 1 else 0)
    }

    /**
     * Zero means no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors> {
        override fun createFromParcel(parcel: Parcel): com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors {
            // Arguments are read by position in writeToParcel's order, and the !! on each string
            // holds because every string written comes from a non-null String property.
            return com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                BinarySensorDeviceState.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors?> {
            return arrayOfNulls(size)
        }
    }
}
