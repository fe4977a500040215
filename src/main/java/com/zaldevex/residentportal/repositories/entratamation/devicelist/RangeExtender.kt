/*
 * Describes a range extender device with its nested RangeExtenderState, exposes its name, type id
 * and id through SmartDeviceModel, and copies itself into and out of an Android Parcel.
 * writeToParcel and createFromParcel must walk the thirteen fields in the same order, with the
 * nested state read and written in place between device_access_type and device_type_order_num.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

data class RangeExtender(
    var device_id: Int = -1,
    var device_type_id: Int = -1,
    var device_type: String = "",
    var device_name: String = "",
    var device_access_type: String = "",
    var device_state: RangeExtenderState = RangeExtenderState(),
    val device_type_order_num: Int = -1,
    var device_nickname: String = "",
    val device_order_num: Int = -1,
    val online_status: Boolean = false,
    val unit_space_id: String = "",
    var is_battery_powered: String = "",
    var controllable_by_resident: Boolean = false
): Serializable, SmartDeviceModel {

    companion object CREATOR : Parcelable.Creator<RangeExtender> {
        override fun createFromParcel(parcel: Parcel): RangeExtender {
            // Each readString() is forced non-null with !!, so a parcel holding a null string at
            // that position throws a NullPointerException here; the state block is consumed by
            // RangeExtenderState's own reader.
            return RangeExtender(
                device_id = parcel.readInt(),
                device_type_id = parcel.readInt(),
                device_type = parcel.readString()!!,
                device_name = parcel.readString()!!,
                device_access_type = parcel.readString()!!,
                device_state = RangeExtenderState.CREATOR.createFromParcel(parcel),
                device_type_order_num = parcel.readInt(),
                device_nickname = parcel.readString()!!,
                device_order_num = parcel.readInt(),
                online_status = parcel.readInt() != 0,
                unit_space_id = parcel.readString()!!,
                is_battery_powered = parcel.readString()!!,
                controllable_by_resident = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RangeExtender?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(device_id)
        parcel.writeInt(device_type_id)
        parcel.writeString(device_type)
        parcel.writeString(device_name)
        parcel.writeString(device_access_type)
        device_state.writeToParcel(parcel, flags)
        parcel.writeInt(device_type_order_num)
        parcel.writeString(device_nickname)
        parcel.writeInt(device_order_num)
        // Booleans travel as ints: true becomes 1 and false 0, and the reader treats any non-zero
        // int as true.
        parcel.writeInt(if (online_status) 1 else 0)
        parcel.writeString(unit_space_id)
        parcel.writeString(is_battery_powered)
        parcel.writeInt(if (controllable_by_resident) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three SmartDeviceModel accessors return the raw constructor fields; device_nickname is
     * not used as the name.
     */
    override fun getDeviceName(): String {
       return device_name
    }

    override fun getSmartDeviceTypeId(): Int {
        return device_type_id
    }

    override fun getDeviceId(): Int {
         return device_id
    }

}
