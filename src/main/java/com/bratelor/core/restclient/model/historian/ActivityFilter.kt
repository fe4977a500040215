/*
 * Maps a filter string to an activity kind, ignoring case and defaulting to UNKNOWN; values match
 * ActivityDetails.Type, so "mode" selects LOCATION_MODE.
 */
package com.bratelor.core.restclient.model.historian

import com.bratelor.core.util.ArrayUtil

enum class ActivityFilter private constructor(val value: String) {
    EXECUTION("execution"),
    DEVICE("device"),
    LOCATION_MODE("mode"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun from(value: String?): ActivityFilter {
            return ArrayUtil.firstOrDefault(
                values(),
                UNKNOWN
            ) { it.value.equals(value, ignoreCase = true) }
        }
    }
}
