/*
 * Carries a valve's dimmer, on/off, slider and fan settings as a Parcelable value, written field
 * by field in writeToParcel and read back by the Parcel constructor, which CREATOR calls to
 * rebuild instances.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable

data class WaterValveState(
    val dimmer_enabled: Boolean = false,
    var dimmer_level: Int = 0,
    var on: Boolean = false,
    val slider_value: Int = 0,
    val fan_level: String = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; booleans come back from ints where any
     * non-zero value means true, and fan_level must not be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (dimmer_enabled) 1 else 0)
            writeInt(dimmer_level)
            writeInt(if (on) 1 else 0)
            writeInt(slider_value)
            writeString(fan_level)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterValveState> {
        override fun createFromParcel(parcel: Parcel): WaterValveState {
            return WaterValveState(parcel)
        }

        override fun newArray(size: Int): Array<WaterValveState?> {
            return arrayOfNulls(size)
        }
    }
}
