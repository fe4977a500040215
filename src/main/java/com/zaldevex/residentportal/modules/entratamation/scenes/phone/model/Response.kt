/*
 * Holds a reply body (request id, code, result and optional error) and makes it Parcelable by
 * hand. writeToParcel and the Parcel constructor must handle the fields in the same order, because
 * a Parcel is read back sequentially.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListError

data class Response(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: Result,
    val error: GetDeviceListError?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The result is rebuilt inline by
     * Result.CREATOR, and the error comes back as null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        Result.CREATOR.createFromParcel(parcel),
        parcel.readValue(Response::class.java.classLoader) as GetDeviceListError?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestId)
        parcel.writeInt(code)
        result.writeToParcel(parcel, flags)
        parcel.writeValue(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
