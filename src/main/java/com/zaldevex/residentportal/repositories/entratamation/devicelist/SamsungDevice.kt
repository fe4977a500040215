/*
 * Holds on/off flags for a hood fan, hood light, power and microwave, a power level, temperature
 * or weight kept as text, and an oven cook mode, all wrapped around a Device. It can be passed in
 * a Parcel. writeToParcel and the Parcel constructor must handle the same seven fields in the same
 * order, because a Parcel is read back strictly in sequence.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookMode
import com.bratelor.core.restclient.model.device.Device
import java.io.Serializable

data class SamsungDevice(
    var isHoodFan: Boolean = false,
    var isHoodLight: Boolean = false,
    var isOn: Boolean = false,
    var device: Device,
    var isMicrowave: Boolean = false,
    var isPowerLevelTempOrLbs: String = "0",
    var samsungOvenCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE,


    ) : Parcelable {
    /**
     * Booleans are rebuilt from ints, so any nonzero value reads as true. readString()!! throws if
     * a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Device,
        parcel.readInt() != 0,
        parcel.readString()!!,
        SamsungOvenCookMode.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isHoodFan) 1 else 0)
        parcel.writeInt(if (isHoodLight) 1 else 0)
        parcel.writeInt(if (isOn) 1 else 0)
        // The cast throws ClassCastException unless the runtime Device is Serializable.
        parcel.writeSerializable(device as Serializable)
        parcel.writeInt(if (isMicrowave) 1 else 0)
        parcel.writeString(isPowerLevelTempOrLbs)
        // The cook mode is stored by enum name, which the constructor resolves with valueOf.
        parcel.writeString(samsungOvenCookMode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SamsungDevice> {
        override fun createFromParcel(parcel: Parcel): SamsungDevice {
            return SamsungDevice(parcel)
        }

        override fun newArray(size: Int): Array<SamsungDevice?> {
            return arrayOfNulls(size)
        }
    }
}
