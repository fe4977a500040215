/*
 * Models an infrared-controlled device that Gson builds from JSON, with each property bound to its
 * JSON key by @SerializedName, so the key "pid" fills broadlinkDeviceId and "mnId" fills
 * manufacturerId. Child devices nest as further IrDevice objects. Lists and maps stay in private
 * backing fields and reach callers only through getters that pass them through ListUtil or MapUtil
 * on every read.
 */
package com.bratelor.core.restclient.model.device.ir

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class IrDevice constructor(

        @SerializedName("deviceId")
        val deviceId: String,

        @SerializedName("locationId")
        val locationId: String,

        @SerializedName("profileId")
        val profileId: String,

        @SerializedName("ocfDeviceType")
        val ocfDeviceType: String,

        @SerializedName("pid")
        val broadlinkDeviceId: String? = null,

        @SerializedName("parentDeviceId")
        val parentDeviceId: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("mnId")
        val manufacturerId: String? = null,

        @SerializedName("irCodeId")
        val irCodeId: String? = null,

        @SerializedName("functionCodes")
        private val _functionCodes: Map<String, Any>? = null,

        @SerializedName("childDevices")
        private val _childDevices: List<IrDevice>? = null,

        @SerializedName(value = "metadata")
        private val _metadata: Map<String, String>? = null

) : Serializable {
    /**
     * Returns an immutable List of all child devices related to this device.
     */
    val childDevices: List<IrDevice>?
        get() = ListUtil.toImmutableList(_childDevices)

    /**
     * This is computed on each access rather than stored, and its values are typed Any, so callers
     * must check each entry's type.
     */
    val functionCodes: Map<String, Any>?
        get() = MapUtil.toImmutableMap(_functionCodes)

    val metaData: Map<String, String>?
        get() = MapUtil.toImmutableMap(_metadata)

    companion object {
        // As a const in the companion object, this compiles to a static field of IrDevice, which
        // Java serialization reads as the class version.
        private const val serialVersionUID = 1L
    }
}
