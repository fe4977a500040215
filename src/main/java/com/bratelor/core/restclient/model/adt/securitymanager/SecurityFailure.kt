/*
 * Security failure codes as strings, with a lookup that turns a raw string into a constant by
 * case-insensitive match.
 */
package com.bratelor.core.restclient.model.adt.securitymanager

import com.bratelor.core.util.ArrayUtil
import kotlin.jvm.JvmStatic

/**
 * Security operation error states.
 */
enum class SecurityFailure(val value: String) {
    SERVER_ERROR("SERVER_ERROR"),
    TIMEOUT("TIMEOUT"),
    UNKNOWN("");

    companion object {
        /**
         * "timeout" matches TIMEOUT. A null value matches no constant, since equals with
         * ignoreCase is false against null, and UNKNOWN is passed as the default.
         */
        @JvmStatic
        fun from(value: String?): SecurityFailure =
            ArrayUtil.firstOrDefault(values(), UNKNOWN) { it.value.equals(value, ignoreCase = true) }
    }
}
