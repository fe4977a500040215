/*
 * Maps release-status strings to enum constants, by SerializedName names for Gson and through from
 * for manual lookup.
 */
package com.bratelor.core.restclient.model.catalog

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.util.ArrayUtil

@Enumerable(defaultName = "unknown")
enum class ReleaseStatus(val value: String) {
    @SerializedName("alpha") ALPHA("alpha"),
    @SerializedName("gold") GOLD("gold"),
    @SerializedName("public") PUBLIC("public"),
    @SerializedName("rc") RC("rc"),
    /**
     * UNKNOWN has no SerializedName, and its value is empty.
     */
    UNKNOWN("");

    companion object {
        /**
         * Matching ignores case, so "Rc" gives RC. UNKNOWN is passed as the default, and an empty
         * string equals UNKNOWN's own value.
         */
        @JvmStatic
        fun from(value: String?): ReleaseStatus = ArrayUtil.firstOrDefault(values(), UNKNOWN) { it.value.equals(value, ignoreCase = true) }
    }
}
