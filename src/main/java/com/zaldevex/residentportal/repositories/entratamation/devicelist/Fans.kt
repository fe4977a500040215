/*
 * Describes one fan device and lets it be passed between Android components as a Parcelable. Its
 * name, id and type id are exposed through the SmartDeviceModel getters. writeToParcel and
 * Creator.createFromParcel must handle the thirteen fields in exactly the same order. The nested
 * FanState is stored as a Serializable, and the booleans are stored as ints.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

data class Fans(
        var device_access_type: String = "",
        var device_id: Int = -1,
        var device_name: String = "",
        var device_state: FanState = FanState(),
        var device_type: String = "",
        var device_type_id: Int = -1,
        var device_order_num: Int = -1,
        var unit_space_id: String = "",
        var online_status: Boolean = false,
        var device_type_order_num: Int = -1,
        var device_nickname: String = "",
        var isFan: Boolean = false,
        var controllable_by_resident: Boolean = false
) : Serializable, Parcelable, SmartDeviceModel {

        override fun getDeviceName(): String = device_name

        override fun getDeviceId(): Int = device_id

        override fun getSmartDeviceTypeId(): Int = device_type_id

        /**
         * Builds a fan from a state alone. Here the ids and order numbers become 0 instead of the
         * -1 defaults, while device_type_order_num stays -1.
         */
        constructor(device_state: FanState) : this("", 0, "", device_state, "", 0, 0, "", false, -1, "", false, false)

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(device_access_type)
                parcel.writeInt(device_id)
                parcel.writeString(device_name)
                // FanState is written as a Java-serialized object, so it must stay Serializable
                // for Creator to cast it back when reading.
                parcel.writeSerializable(device_state)
                parcel.writeString(device_type)
                parcel.writeInt(device_type_id)
                parcel.writeInt(device_order_num)
                parcel.writeString(unit_space_id)
                // Booleans are written as 1 or 0, and the reader turns any non-zero int back into
                // true.
                parcel.writeInt(if (online_status) 1 else 0)
                parcel.writeInt(device_type_order_num)
                parcel.writeString(device_nickname)
                parcel.writeInt(if (isFan) 1 else 0)
                parcel.writeInt(if (controllable_by_resident) 1 else 0)
        }

        class Creator : Parcelable.Creator<Fans> {
                override fun createFromParcel(parcel: Parcel): Fans {
                        // The arguments follow the write order field by field. Each string read
                        // here was written from a non-null field, so the !! expects a value.
                        return Fans(
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readSerializable() as FanState,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0
                        )
                }

                override fun newArray(size: Int): Array<Fans?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Fans> = Creator()
        }
}
