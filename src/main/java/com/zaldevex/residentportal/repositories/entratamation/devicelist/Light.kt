/*
 * Holds one smart light or fan device listed for a unit, so it can be passed through an Android
 * Parcel as well as Java serialization. The secondary constructor and writeToParcel are a matched
 * pair. Fields are written and read in one fixed order, and the nested LightState is written in
 * place by its own methods. CREATOR.createFromParcel rebuilds an instance through that
 * constructor. The three getters return the id, name and type id to code that works with
 * SmartDeviceModel.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import java.io.Serializable

data class Light(val device_access_type: String = "",
                 var device_id: Int = -1,
                 var device_name: String = "",
                 val device_state: LightState = LightState(),
                 val device_type: String = "",
                 val online_status: String = "",
                 val unit_space_id: String = "",
                 var is_battery_powered:Boolean = false,
                 var device_type_id: Int = -1,
                 val device_order_num:Int = -1,
                 val device_type_order_num:Int = -1,
                 var device_nickname:String? = "",
                 var isFan:Boolean = false,
                 var controllable_by_resident:Boolean = false): Serializable,
    SmartDeviceModel {

    /**
     * Reads fields in exactly the order writeToParcel writes them, with booleans decoded from ints
     * where nonzero means true. A null in any string read with !! throws here; device_nickname is
     * the only one that may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        LightState.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),parcel.readInt() != 0,parcel.readInt() != 0
    ) {
    }

    override fun getSmartDeviceTypeId(): Int {
        return this.device_type_id
    }

    override fun getDeviceName(): String {
        return this.device_name
    }

    override fun getDeviceId(): Int {
        return this.device_id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_access_type)
        parcel.writeInt(device_id)
        parcel.writeString(device_name)
        // The state is written inline at this position, not as a separate parcelable, so the
        // constructor must read it back with LightState.CREATOR at the same point.
        device_state.writeToParcel(parcel, flags)
        parcel.writeString(device_type)
        parcel.writeString(online_status)
        parcel.writeString(unit_space_id)
        parcel.writeInt(if (is_battery_powered) 1 else 0)
        parcel.writeInt(device_type_id)
        parcel.writeInt(device_order_num)
        parcel.writeInt(device_type_order_num)
        parcel.writeString(device_nickname)
        parcel.writeInt(if(isFan) 1 else 0)
        parcel.writeInt(if(controllable_by_resident) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android parcel unmarshalling can find it; newArray only allocates an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Light> {
        override fun createFromParcel(parcel: Parcel): Light {
            return Light(parcel)
        }

        override fun newArray(size: Int): Array<Light?> {
            return arrayOfNulls(size)
        }
    }
}
