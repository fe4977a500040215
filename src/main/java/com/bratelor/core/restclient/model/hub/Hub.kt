/*
 * A Gson model of a hub: its id, its location, and an optional name and hardware type. It is
 * Java-serializable with a fixed serialVersionUID, and hardware is derived from hardwareType each
 * time it is read.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A hub claimed at a location. [hardware] tells whether the cloud reported any hardware type.
 */
data class Hub(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hardwareType") val hardwareType: String? = null
) : Serializable {

    /**
     * Blank counts as missing: null, "" or "   " give ABSENT, and any other text gives PRESENT,
     * whether or not it matches a HardwareType value.
     */
    val hardware: Hardware
        get() = if (hardwareType.isNullOrBlank()) Hardware.ABSENT else Hardware.PRESENT

    enum class Hardware {
        ABSENT,
        PRESENT
    }

    enum class HardwareType(val value: String) {
        V1_HUB("st-v1-"),
        TV_HUB("tv-extend")
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
