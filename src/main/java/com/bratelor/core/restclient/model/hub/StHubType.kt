/*
 * Classifies a hub from a type string by matching known prefixes, with UNKNOWN as the fallback
 * result.
 */
package com.bratelor.core.restclient.model.hub

import com.bratelor.core.util.ArrayUtil

enum class StHubType(val value: String) {
    ADT("ADT-V1-"),
    HUB_V2("st-v2-"),
    HUB_V3("st-v3-"),
    HUB_WV525("WV525"),
    HUBLESS("hubless"),
    NVIDIA_SHIELD("nvidia-shield-2017-"),
    SAMSUNG_CELL("samsung-cell-"),
    TV_EXTEND("tv-extend"),
    VODAFONE_VOX_3_0("VF-VOX-3.0-"),
    WASH_EMBEDDED_V1("ST-WASH-EMBEDDED-1.0-"),
    WASH_LINK_V1("ST-WASH-LINK-1.0-"),
    UNKNOWN("");

    companion object {
        /**
         * Compares the string with each entry's prefix, ignoring case, so "ST-V3-01" yields
         * HUB_V3; a null input is tested as an empty string.
         */
        @JvmStatic fun from(value: String?): StHubType {
            return ArrayUtil.firstOrDefault(values(), UNKNOWN) { hubType ->
                return@firstOrDefault value.orEmpty().startsWith(hubType.value, true)
            }
        }
    }
}
