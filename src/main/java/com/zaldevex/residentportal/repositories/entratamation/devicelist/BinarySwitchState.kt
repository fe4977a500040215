/*
 * Holds one on/off flag that Android can pass through a Parcel as the int 1 or 0.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable

data class BinarySwitchState(var on: Boolean = false) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BinarySwitchState> {
        override fun createFromParcel(parcel: Parcel): BinarySwitchState {
            // Any nonzero int reads back as on, so a written 1 becomes true and 0 becomes false.
            return BinarySwitchState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BinarySwitchState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (on) 1 else 0)
    }
}
