/*
 * Holds a binary sensor's level, on flag and battery status, and can be passed on as Serializable
 * or as Parcelable. writeToParcel writes the two booleans as ints and then the string, and Creator
 * reads them back in that same order, so the two must change together.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BinarySensorDeviceState (
    var level: Boolean = false,
    var on: Boolean = false,
    var battery_status: String = ""
): Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (level) 1 else 0)
        parcel.writeInt(if (on) 1 else 0)
        parcel.writeString(battery_status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BinarySensorDeviceState> = Creator()
    }

    class Creator : Parcelable.Creator<BinarySensorDeviceState> {
        override fun createFromParcel(parcel: Parcel): BinarySensorDeviceState {
            // Any nonzero int becomes true, and readString must not return null because
            // battery_status is non-null.
            return BinarySensorDeviceState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BinarySensorDeviceState?> {
            return arrayOfNulls(size)
        }
    }
}
