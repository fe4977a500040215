/*
 * Holds one garage door device from the device list and exposes its name, id and type id through
 * SmartDeviceModel. writeToParcel flattens the instance to a Parcel, and CREATOR rebuilds it
 * through the Parcel constructor, so both must handle the same fields in the same order. The
 * nested door state is written in place between device_name and device_access_type.
 * device_bool_state turns that state's status string into an open/closed flag and back.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable

import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel

import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class WifiGarageDoor(
        var device_id: Int = -1,
        var device_type_id: Int = -1,
        var device_type: String? = null,
        var device_name: String = "",
        var device_state: GenieGarageDoorDeviceState = GenieGarageDoorDeviceState(),
        var device_access_type: String? = null,
        val device_type_order_num: Int = -1,
        var online_status: Boolean? = null,
        var unit_space_id: String? = null,
        var is_battery_powered: String? = null,
        var controllable_by_resident: Boolean? = null,
        var device_order_num: Int? = null,
        var device_nickname: String = ""
): Serializable, SmartDeviceModel {
    /**
     * Nullable Boolean and Int fields are read as a presence int, where 0 means null, followed by
     * the value only when present; for example, online_status false arrives as 1 then 0 and yields
     * false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcelableCreator<GenieGarageDoorDeviceState>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            when(parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString()!!
    )

    /**
     * The getter ignores the backing field and reads device_state.status, so any status other than
     * "closed" counts as open; the setter writes "open" or "closed" into the shared state object.
     */
    var device_bool_state: Boolean = false
        get() = device_state.status != "closed"
        set(value) {
            field = value
            if(value) {
                device_state.status = "open"
            }
            else {
                device_state.status = "closed"
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(device_id)
        parcel.writeInt(device_type_id)
        parcel.writeString(device_type)
        parcel.writeString(device_name)
        device_state.writeToParcel(parcel, flags)
        parcel.writeString(device_access_type)
        parcel.writeInt(device_type_order_num)
        // Writes the presence flag that the constructor checks first; null writes a lone 0, so no
        // value int follows.
        when(online_status) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (online_status!!) 1 else 0)
            }
        }
        parcel.writeString(unit_space_id)
        parcel.writeString(is_battery_powered)
        when(controllable_by_resident) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (controllable_by_resident!!) 1 else 0)
            }
        }
        when(device_order_num) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(device_order_num!!)
            }
        }
        parcel.writeString(device_nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WifiGarageDoor> {
        override fun createFromParcel(parcel: Parcel): WifiGarageDoor {
            return WifiGarageDoor(parcel)
        }

        override fun newArray(size: Int): Array<WifiGarageDoor?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the raw device_name, not device_nickname.
     */
    override fun getDeviceName(): String {
        return device_name
    }

    override fun getDeviceId(): Int {
        return device_id
    }

    override fun getSmartDeviceTypeId(): Int {
        return device_type_id
    }
}
