/*
 * Holds a door's opening percentage and its direction of change, and parcels them as an Int
 * followed by the enum's name.
 */
package com.nortafen.sdk.support.protocol.model

import android.os.Parcel
import android.os.Parcelable

data class DoorPosition(val percentage: Int, val change: Change) : Parcelable {
    companion object {
        fun getUNKNOWN() = UNKNOWN

        @JvmField
        val CREATOR: Parcelable.Creator<DoorPosition> = object : Parcelable.Creator<DoorPosition> {
            override fun createFromParcel(parcel: Parcel): DoorPosition = with(parcel) {
                // Reads in the same order that writeToParcel writes. valueOf throws for an unknown
                // name, and !! throws on a null string.
                DoorPosition(readInt(), Change.valueOf(readString()!!))
            }

            override fun newArray(size: Int): Array<DoorPosition?> = arrayOfNulls(size)
        }

        /**
         * The -1 percentage marks an unknown position. getUNKNOWN returns this shared instance.
         */
        private val UNKNOWN = DoorPosition(-1, Change.UNKNOWN)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(percentage)
        writeString(change.name)
    }
}
