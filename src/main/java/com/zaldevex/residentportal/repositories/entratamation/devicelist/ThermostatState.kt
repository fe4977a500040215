/*
 * Holds a thermostat's temperatures, mode, fan settings and feature flags, and flattens them to
 * and from an Android Parcel. Thermostat embeds this state inside its own parcel, so the field
 * order here is part of Thermostat's layout too.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable

data class ThermostatState(
    var actual_temp: Int = 0,
    var desired_temp: Int= 0,
    val fan: String= "",
    var mode: String = "off",
    val max_temp: Int = 0,
    val min_temp: Int = 0,
    val cool_temp: Int = 0,
    val heat_temp: Int = 0,
    val fan_mode: String? = "off",
    var is_auto_mode_supported : Boolean = false,
    var is_fan_supported : Boolean = false
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ThermostatState> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; fan and mode use !!, so a
         * null there throws, while fan_mode may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ThermostatState {
            return ThermostatState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ThermostatState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actual_temp)
        parcel.writeInt(desired_temp)
        parcel.writeString(fan)
        parcel.writeString(mode)
        parcel.writeInt(max_temp)
        parcel.writeInt(min_temp)
        parcel.writeInt(cool_temp)
        parcel.writeInt(heat_temp)
        parcel.writeString(fan_mode)
        // Booleans travel as ints, 1 or 0, and the reader maps any nonzero value back to true.
        parcel.writeInt((if(is_auto_mode_supported) 1 else 0))
        parcel.writeInt((if(is_fan_supported) 1 else 0))
    }
}
