/*
 * Holds the result payload (status, device list and resident token) and makes it Parcelable by
 * hand. The boolean is stored as an int and the nested list is written inline, so reading must
 * follow the exact write order.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Result(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("trigger_device_list")
    val trigger_device_list: TriggerDeviceList,
    @SerializedName("residentToken")
    val residentToken: String
) : Parcelable {
    /**
     * Reads status as true for any nonzero int, then reads the list through the parcelize creator,
     * then the token. A null token read here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcelableCreator<TriggerDeviceList>().createFromParcel(parcel), parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        trigger_device_list.writeToParcel(parcel, flags)
        parcel.writeString(residentToken)
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
