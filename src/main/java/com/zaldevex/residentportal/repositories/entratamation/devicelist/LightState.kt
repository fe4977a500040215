/*
 * Carries a light's on/off flag, dimmer settings, slider value and fan level, written to and read
 * from a Parcel in one fixed order. Light's parcel code calls this class inline.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LightState(var dimmer_enabled:Boolean = false,
                      var dimmer_level:Int = 0,
                      var on:Boolean = false,
                      var slider_value:Int = 0,val fan_level: String = ""
): Serializable, Parcelable{
    /**
     * Field order must mirror writeToParcel, and booleans are decoded from ints where nonzero
     * means true. A null fan_level string throws on the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(), parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 because this code writes each field with writeInt.
        parcel.writeInt(if (dimmer_enabled) 1 else 0)
        parcel.writeInt(dimmer_level)
        parcel.writeInt(if (on) 1 else 0)
        parcel.writeInt(slider_value)
        parcel.writeString(fan_level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightState> {
        override fun createFromParcel(parcel: Parcel): LightState {
            return LightState(parcel)
        }

        override fun newArray(size: Int): Array<LightState?> {
            return arrayOfNulls(size)
        }
    }
}
