/*
 * Maps single-letter temperature scale strings to enum values.
 */
package com.bratelor.core.restclient.model.location

import com.bratelor.core.util.ArrayUtil

enum class TemperatureScale(internal val value: String) {
    FAHRENHEIT("F"), CELSIUS("C"), UNKNOWN("");

    companion object {
        /**
         * Matches ignoring case, so "c" gives CELSIUS; null or unmatched input matches no entry,
         * leaving the UNKNOWN default.
         */
        internal fun from(value: String?): TemperatureScale = ArrayUtil.firstOrDefault(
                TemperatureScale.values(),
                UNKNOWN
        ) { it.value.equals(value, true) }
    }
}
