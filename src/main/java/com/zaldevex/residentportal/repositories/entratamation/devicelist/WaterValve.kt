/*
 * Models a water-valve smart device with a default for every field. It exposes its id, name and
 * type id through SmartDeviceModel, and it supports both Java serialization and Android parceling.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. The
 * nested state is written inline between the device name and the device type. Any added or
 * reordered property must therefore change both methods together.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

data class WaterValve(
    val device_access_type: String="",
    var device_id: Int=-1,
    var device_name: String="",
    val device_state: WaterValveState = WaterValveState(),
    val device_type: String="",
    val online_status: Boolean=false,
    val unit_space_id: String="",
    var is_battery_powered: String="",
    var device_type_id: Int=-1,
    val device_order_num: Int=-1,
    val device_type_order_num:Int=-1,
    var device_nickname:String="",
    var controllable_by_resident:Boolean=false
):Serializable, SmartDeviceModel, Parcelable {
    override fun getDeviceId(): Int {
       return device_id
    }

    override fun getDeviceName(): String {
        return device_name
    }

    override fun getSmartDeviceTypeId(): Int {
        return device_type_id
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_access_type)
        parcel.writeInt(device_id)
        parcel.writeString(device_name)
        // The state is written inline through its own writeToParcel rather than writeParcelable.
        // For that reason createFromParcel must call WaterValveState.createFromParcel at exactly
        // this position.
        device_state.writeToParcel(parcel, flags)
        parcel.writeString(device_type)
        // Booleans are stored as ints, with 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        parcel.writeInt(if (online_status) 1 else 0)
        parcel.writeString(unit_space_id)
        parcel.writeString(is_battery_powered)
        parcel.writeInt(device_type_id)
        parcel.writeInt(device_order_num)
        parcel.writeInt(device_type_order_num)
        parcel.writeString(device_nickname)
        parcel.writeInt(if (controllable_by_resident) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WaterValve> {
        override fun createFromParcel(parcel: Parcel): WaterValve {
            // Arguments are passed by position in constructor order. The !! on each readString
            // holds because writeToParcel writes only non-null strings.
            return WaterValve(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                WaterValveState.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WaterValve?> {
            return arrayOfNulls(size)
        }
    }
}
