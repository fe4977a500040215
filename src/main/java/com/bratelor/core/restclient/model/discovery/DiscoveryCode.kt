/*
 * Pairs each discovery code kind with its wire string and looks a kind up from a string.
 */
package com.bratelor.core.restclient.model.discovery

public enum class DiscoveryCode(public val value: String) {

    ADT_QR("adt-qr"), ZIGBEE_3("zigbee3"), Z_WAVE_2("zwaves2");

    public companion object {

        @JvmStatic
        public fun from(value: String) =
            requireNotNull(values().firstOrNull { it.value.equals(value, true) }) {
                "Value must match a Discovery Code Type"
            }
    }
}
