package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * The kit model of the device
 */
data class AmigoKit(
    /** The type of the kit */
    @field:SerializedName("type")
    val type: String,

    /** The list of peripherals */
    @field:SerializedName("peripherals")
    private val _peripherals: List<Peripheral>? = null
) : Serializable {

    /**
     * The backing list stays private, so callers only get it through ListUtil.toImmutableList. The
     * result is nullable because the "peripherals" field may be absent from the JSON.
     */
    fun getPeripherals(): List<Peripheral>? {
        return ListUtil.toImmutableList(_peripherals)
    }

    /**
     * Peripheral object.
     *
     */
    data class Peripheral(
        /** The model of the peripheral */
        @field:SerializedName("model")
        val modelName: String,

        /** The serial number of the peripheral */
        @field:SerializedName("sn")
        val serialNumber: String,

        /** The type of the peripheral device */
        @field:SerializedName("type")
        val type: AmigoDeviceType
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
    /**
     * Fixed at 1 so instances written with java.io serialization stay readable after compatible
     * changes.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
