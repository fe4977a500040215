package com.bratelor.core.restclient.internal.auth.samsung

import java.io.Serializable

/**
 * Configuration that determines whether [SamsungServiceConnection] is allowed to authenticate with Samsung servers.
 */
internal sealed class SamsungConfiguration : Serializable {
    /**
     * Configuration that enables Samsung authentication.
     */
    data class Enabled(val clientId: String, val clientSecret: String, val packageName: String) : SamsungConfiguration() {
        companion object {
            /**
             * A fixed serialVersionUID keeps serialized configurations readable after the class is
             * recompiled.
             */
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Configuration that disables Samsung authentication.
     */
    object Disabled : SamsungConfiguration() {
        private const val serialVersionUID = 1L
        /**
         * Deserialization returns the singleton instead of a new copy, so `is Disabled` and
         * equality checks keep working.
         */
        private fun readResolve(): Any = Disabled
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
