/*
 * Holds whether guest access is active and an expiration time, and writes both to a Parcel as two
 * ints.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class GuestAccess(
    var active: Boolean = false,
    var expiration_time: Int = 0
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean goes out as 1 or 0 and comes back true for any non-zero value, so
        // createFromParcel must read the ints in this same order.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(expiration_time)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GuestAccess> {

        override fun createFromParcel(parcel: Parcel) = GuestAccess(
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<GuestAccess>(size)
    }
}
