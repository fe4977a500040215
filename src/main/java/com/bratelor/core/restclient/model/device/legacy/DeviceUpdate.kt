/*
 * Describes a partial device change for Gson to serialize. The constructor is private, so Builder
 * is the only way to create one: its chained setters fill any subset of the four fields, and build
 * then copies them into a new immutable instance.
 */
package com.bratelor.core.restclient.model.device.legacy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceUpdate private constructor(
    @SerializedName("primaryTileName")
    val primaryTileName: String?,

    @SerializedName("completedSetup")
    val completedSetup: Boolean?,

    @SerializedName("deviceNetworkId")
    val deviceNetworkId: String?,

    @SerializedName("label")
    val label: String?
) : Serializable {
    /**
     * Fields left unset stay null. build can be called again after more setters, and each call
     * yields a fresh instance without changing earlier ones.
     */
    class Builder {
        private var primaryTileName: String? = null
        private var completedSetup: Boolean? = null
        private var deviceNetworkId: String? = null
        private var label: String? = null

        fun build(): DeviceUpdate {
            return DeviceUpdate(
                primaryTileName,
                completedSetup,
                deviceNetworkId,
                label
            )
        }

        fun setCompletedSetup(completed: Boolean?): Builder {
            this.completedSetup = completed
            return this
        }

        fun setDeviceNetworkId(networkId: String?): Builder {
            this.deviceNetworkId = networkId
            return this
        }

        fun setLabel(label: String?): Builder {
            this.label = label
            return this
        }

        fun setPrimaryTileName(tileName: String?): Builder {
            this.primaryTileName = tileName
            return this
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
