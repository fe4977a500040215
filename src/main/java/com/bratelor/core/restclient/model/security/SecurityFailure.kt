/*
 * Turns failure strings into SecurityFailure constants. from() compares each constant's value
 * ignoring case and passes UNKNOWN as the fallback.
 */
package com.bratelor.core.restclient.model.security

import com.bratelor.core.util.ArrayUtil

enum class SecurityFailure(val value: String) {
    SERVER_ERROR("SERVER_ERROR"),
    TIMEOUT("TIMEOUT"),
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun from(value: String?): SecurityFailure =
            ArrayUtil.firstOrDefault(values(), UNKNOWN, { it.value.equals(value, true) })
    }
}
