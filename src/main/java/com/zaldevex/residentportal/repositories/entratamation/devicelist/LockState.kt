/*
 * Holds the state of a lock (guest access, locked flag, battery text, jam and online flags) and
 * flattens it to and rebuilds it from an Android Parcel in one fixed field order. It also
 * implements Serializable.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LockState(
    var guest_access: GuestAccess = GuestAccess(),
    var locked: Boolean = false,
    var battery_status: String = "",
    var is_jammed: Boolean = false,
    var is_online: Boolean = false
) : Serializable, Parcelable {

    companion object CREATOR : Parcelable.Creator<LockState> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, starting with the nested
         * GuestAccess block, so changing one order without the other misreads every later field.
         */
        override fun createFromParcel(parcel: Parcel): LockState {
            return LockState(
                guest_access = GuestAccess.CREATOR.createFromParcel(parcel),
                locked = parcel.readInt() != 0,
                battery_status = parcel.readString()!!,
                is_jammed = parcel.readInt() != 0,
                is_online = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LockState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        guest_access.writeToParcel(parcel, flags)
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeString(battery_status)
        parcel.writeInt(if (is_jammed) 1 else 0)
        parcel.writeInt(if (is_online) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
