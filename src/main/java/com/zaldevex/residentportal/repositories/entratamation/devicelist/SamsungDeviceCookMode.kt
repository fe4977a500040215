/*
 * Pairs an oven cook mode with a temperature and a power level, both kept as text, and supports
 * both Parcel and Java serialization. The Parcel constructor reads the mode name and the two
 * strings in the order writeToParcel writes them.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookMode
import java.io.Serializable

data class SamsungDeviceCookMode(
    var samsungOvenCookMode: SamsungOvenCookMode,
    var temprature: String = "",
    var powerlevel: String = "",


    ) : Parcelable, Serializable {
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no SamsungOvenCookMode
     * constant.
     */
    constructor(parcel: Parcel) : this(
        SamsungOvenCookMode.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(samsungOvenCookMode.name)
        parcel.writeString(temprature)
        parcel.writeString(powerlevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SamsungDeviceCookMode> {
        override fun createFromParcel(parcel: Parcel): SamsungDeviceCookMode {
            return SamsungDeviceCookMode(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SamsungDeviceCookMode?> {
            return arrayOfNulls(size)
        }
    }
}
