/*
 * Models a device read from JSON through Gson, keeping status and network as raw strings and
 * mapping them to enums each time they are read. Each mapping searches its enum's values
 * case-insensitively, with UNKNOWN as the fallback. newBuilder copies an existing Device into a
 * Builder so callers can change some fields and build a new instance. A fresh Builder needs every
 * lateinit field set before build.
 */
package com.bratelor.core.restclient.model.device.legacy

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ArrayUtil
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * Represents a device.
 */
data class Device(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("hubId")
    val hubId: String? = null,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("status")
    private val _status: String? = null,
    @SerializedName("currentStates")
    private val _currentStates: List<CurrentState>? = null,
    @SerializedName("typeId")
    val typeId: String,
    @SerializedName("deviceNetworkId")
    val deviceNetworkId: String? = null,
    @SerializedName("completedSetup")
    val completedSetup: Boolean,
    @SerializedName("network")
    val network: String,
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("lastActivityTime")
    val lastActivityTime: Long? = null
) : Serializable {

    /**
     * Falls back to name only when label is null; an empty label is still returned.
     */
    val labelOrName: String
        get() = label ?: name

    enum class DeviceNetwork(val network: kotlin.String) {
        ZIGBEE("z"),
        ZWAVE("zw"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Compares ignoring case, so "ZW" gives ZWAVE. A null network never equals a non-null
             * constant string, so it falls through to UNKNOWN.
             */
            @JvmStatic
            fun from (network: String?): DeviceNetwork = ArrayUtil.firstOrDefault(values(), UNKNOWN) { it.network.equals(network, true) }
        }
    }

    /**
     * Recomputed from the raw network string on every access, not stored.
     */
    val deviceNetwork: DeviceNetwork
        get() = DeviceNetwork.from(network)

    enum class DeviceStatus(val status: String) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        OFFLINE("offline"),
        ONLINE("online"),
        UNCHECKED("unchecked"),
        VERIFYING("verifying"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Matches like DeviceNetwork.from, so "Online" gives ONLINE and an unlisted string
             * gives UNKNOWN.
             */
            @JvmStatic
            fun from (status: String?): DeviceStatus = ArrayUtil.firstOrDefault(values(), UNKNOWN) { it.status.equals(status, true) }
        }
    }

    val status: DeviceStatus
        get() = DeviceStatus.from(_status)

    /**
     * Passes the stored list through ListUtil.toImmutableList on each call; _currentStates is null
     * by default when no list is given.
     */
    fun getCurrentStates(): List<CurrentState> = ListUtil.toImmutableList(_currentStates)

    fun newBuilder() = Builder(this)

    /**
     * id, name, locationId, status, typeId, network and typeName are lateinit. Calling build
     * before all of them are assigned throws UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var id: String // Required
        private lateinit var name: String // Required
        private var hubId: String? = null
        private lateinit var locationId: String
        private var label: String? = null
        // Held as the enum, and build writes back status.status. A device whose raw status was
        // unlisted, such as "paused", therefore comes back from a copy as "unknown".
        private lateinit var status: DeviceStatus
        // Defaults to an empty list, so a Device built from a fresh Builder carries an empty list,
        // not null.
        private var currentStates: List<CurrentState>? = emptyList()
        private lateinit var typeId: String
        private var deviceNetworkId: String? = null
        // Defaults to false when neither a copied device nor setCompletedSetup supplies a value.
        private var completedSetup = false
        private lateinit var network: String
        private lateinit var typeName: String
        private var lastActivityTime: Long? = null

        constructor()

        // Fills every field from the device, including the lateinit ones, so a copy can be built
        // without further setters.
        constructor(device: Device) : this() {
            id = device.id
            locationId = device.locationId
            name = device.name
            network = device.network
            // Reads the parsed enum, not the raw string.
            status = device.status
            typeId = device.typeId
            typeName = device.typeName
            completedSetup = device.completedSetup
            // Goes through getCurrentStates, so a null list on the device arrives here in whatever
            // form ListUtil.toImmutableList returns.
            currentStates = device.getCurrentStates()
            deviceNetworkId = device.deviceNetworkId
            hubId = device.hubId
            label = device.label
            lastActivityTime = device.lastActivityTime
        }

        fun build() =
            Device(
                id = id,
                name = name,
                hubId = hubId,
                locationId = locationId,
                label = label,
                _status = status.status,
                _currentStates = currentStates,
                typeId = typeId,
                deviceNetworkId = deviceNetworkId,
                completedSetup = completedSetup,
                network = network,
                typeName = typeName,
                lastActivityTime = lastActivityTime
            )

        fun setCompletedSetup(completed: Boolean) = apply {
            this.completedSetup = completed
        }

        fun setCurrentStates(states: List<CurrentState>) = apply {
            // Copies into a new ArrayList, so later changes to the caller's list do not reach the
            // built Device.
            this.currentStates = ArrayList(states)
        }

        // Sets lastActivityTime; this builder stores no other date.
        fun setDate(lastActivityTime: Long) = apply {
            this.lastActivityTime = lastActivityTime
        }

        fun setDeviceNetworkId(networkId: String?) = apply {
            this.deviceNetworkId = networkId
        }

        fun setHubId(hubId: String?) = apply {
            this.hubId = hubId
        }

        fun setId(id: String) = apply {
            this.id = id
        }

        fun setLabel(label: String?) = apply {
            this.label = label
        }

        fun setLocationId(locationId: String) = apply {
            this.locationId = locationId
        }

        fun setName(name: String) = apply {
            this.name = name
        }

        fun setNetwork(network: String) = apply {
            this.network = network
        }

        fun setStatus(status: DeviceStatus) = apply {
            this.status = status
        }

        fun setTypeId(typeId: String) = apply {
            this.typeId = typeId
        }

        fun setTypeName(typeName: String) = apply {
            this.typeName = typeName
        }
    }

    companion object {
        /**
         * Fixed for the same reason as in CurrentState, so serialized devices stay readable while
         * the class shape stays compatible.
         */
        private const val serialVersionUID = -8068530990476622288L
    }
}
