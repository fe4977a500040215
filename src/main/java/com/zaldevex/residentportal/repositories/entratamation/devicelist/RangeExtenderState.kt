/*
 * Carries the level, on and battery status of a range extender and packs them into an Android
 * Parcel as two ints then one string.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable

data class RangeExtenderState(
    var level: Boolean = false,
    var on: Boolean = false,
    var battery_status: String = ""
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<RangeExtenderState> {
        override fun createFromParcel(parcel: Parcel): RangeExtenderState {
            // Reads the two flags and the string back in write order; non-zero ints become true,
            // and a null string throws.
            return RangeExtenderState(
                level = parcel.readInt() != 0,
                on = parcel.readInt() != 0,
                battery_status = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RangeExtenderState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (level) 1 else 0)
        parcel.writeInt(if (on) 1 else 0)
        parcel.writeString(battery_status)
    }

    override fun describeContents(): Int {
        return 0
    }

}
