/*
 * Models the detail form of an infrared device that Gson binds from JSON, using the same key
 * mapping as IrDevice except that irCodeId reads the key "irCode". It has no deviceId, locationId
 * or label. Children nest as IrDeviceDetails, and lists and maps reach callers only through
 * getters that route the private backing fields through ListUtil or MapUtil on each read.
 */
package com.bratelor.core.restclient.model.device.ir

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class IrDeviceDetails constructor(

        @SerializedName("profileId")
        val profileId: String,

        @SerializedName("ocfDeviceType")
        val ocfDeviceType: String,

        @SerializedName("mnId")
        val manufacturerId: String?=null,

        @SerializedName("pid")
        val broadlinkDeviceId: String? = null,

        @SerializedName("parentDeviceId")
        val parentDeviceId: String?=null,

        @SerializedName("irCode")
        val irCodeId: String? = null,

        @SerializedName("functionCodes")
        private val _functionCodes: Map<String, Any>? = null,

        @SerializedName("childDevices")
        private val _children: List<IrDeviceDetails>? = null,


        @SerializedName(value = "metadata")
        private val _metadata: Map<String, String>?=null

) : Serializable {
    /**
     * Returns an immutable List of all child devices related to this device.
     */
    val children: List<IrDeviceDetails>?
        get() = ListUtil.toImmutableList(_children)

    val functionCodes: Map<String, Any>?
        get() = MapUtil.toImmutableMap(_functionCodes)

    val metaData: Map<String, String>?
        get() = MapUtil.toImmutableMap(_metadata)

    companion object {
        // This compiles to a static field of IrDeviceDetails, which Java serialization reads as
        // the class version.
        private const val serialVersionUID = 1L
    }
}
