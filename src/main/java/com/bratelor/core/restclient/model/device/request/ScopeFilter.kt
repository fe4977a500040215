/*
 * Describes which devices a request covers, as one of three fixed shapes. Each shape derives its
 * two flags from its kind, so callers can read locationIds and the flags the same way without
 * checking the subtype. Every variant is Serializable.
 */
package com.bratelor.core.restclient.model.device.request

import java.io.Serializable

sealed class ScopeFilter : Serializable {
    abstract val locationIds: List<String>
    abstract val excludeLocationDevices: Boolean
    abstract val includeUserDevices: Boolean

    data class LocationOnly(override val locationIds: List<String>) : ScopeFilter() {
        override val excludeLocationDevices: Boolean
            get() = false
        override val includeUserDevices: Boolean
            get() = false

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Has no location ids, and both flags are true, so location devices are excluded and user
     * devices are included.
     */
    object UserOnly : ScopeFilter() {
        override val locationIds: List<String>
            get() = emptyList()
        override val excludeLocationDevices: Boolean
            get() = true
        override val includeUserDevices: Boolean
            get() = true
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization.
        private fun readResolve(): Any = UserOnly
    }

    /**
     * Takes the same location ids as LocationOnly, but also includes user devices:
     * excludeLocationDevices is false and includeUserDevices is true.
     */
    data class LocationAndUser(override val locationIds: List<String>) : ScopeFilter() {
        override val excludeLocationDevices: Boolean
            get() = false
        override val includeUserDevices: Boolean
            get() = true

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
