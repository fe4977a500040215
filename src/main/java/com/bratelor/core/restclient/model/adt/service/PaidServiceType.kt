/*
 * Maps a paid service code to its constant, comparing codes case-insensitively in from and passing
 * UNKNOWN as the default.
 */
package com.bratelor.core.restclient.model.adt.service

import com.bratelor.core.util.ArrayUtil

enum class PaidServiceType(val paidServiceType: String) {

    CO("CO"),
    FIRE("FIRE"),
    INTRUSION("INTRUSION"),
    MOISTURE("MOISTURE"),
    PANIC("PANIC"),
    VIDEO("VIDEO"),
    /**
     * The empty code means from("") matches UNKNOWN directly.
     */
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun from(name: String) = ArrayUtil.firstOrDefault(
            values(),
            UNKNOWN
        ) { it.paidServiceType.equals(name, ignoreCase = true) }
    }
}
