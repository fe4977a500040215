/*
 * Lists the Z-Wave security levels a device can report, plus UNKNOWN. Each constant's Gson name is
 * identical to its Kotlin name, so the JSON strings and the enum names match one for one.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * The defaultName string must match the UNKNOWN constant exactly, so rename both together or
 * neither.
 */
@Enumerable(defaultName = "UNKNOWN")
enum class NetworkSecurityLevel {

    @SerializedName("ZWAVE_LEGACY_NON_SECURE")
    ZWAVE_LEGACY_NON_SECURE,

    @SerializedName("ZWAVE_S0_LEGACY")
    ZWAVE_S0_LEGACY,

    @SerializedName("ZWAVE_S0_FALLBACK")
    ZWAVE_S0_FALLBACK,

    @SerializedName("ZWAVE_S0_FAILED")
    ZWAVE_S0_FAILED,

    @SerializedName("ZWAVE_S0_DOWNGRADE")
    ZWAVE_S0_DOWNGRADE,

    @SerializedName("ZWAVE_S2_UNAUTHENTICATED")
    ZWAVE_S2_UNAUTHENTICATED,

    @SerializedName("ZWAVE_S2_AUTHENTICATED")
    ZWAVE_S2_AUTHENTICATED,

    @SerializedName("ZWAVE_S2_ACCESS_CONTROL")
    ZWAVE_S2_ACCESS_CONTROL,

    @SerializedName("ZWAVE_S2_FAILED")
    ZWAVE_S2_FAILED,

    @SerializedName("ZWAVE_S2_DOWNGRADE")
    ZWAVE_S2_DOWNGRADE,

    /**
     * UNKNOWN carries an explicit wire name, so Gson writes it back as "UNKNOWN" like every other
     * constant.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN;
}
