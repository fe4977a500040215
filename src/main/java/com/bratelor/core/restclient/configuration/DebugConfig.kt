package com.bratelor.core.restclient.configuration

import java.io.Serializable

/**
 * Debug configuration.
 */
data class DebugConfig(

    /**
     * Build for debugging.
     */
    val isDebug: Boolean = false,

    /**
     * Optional prefix for the correlation id.
     */
    val correlationIdPrefix: String? = null,

    /**
     * Enable certificate pinning.
     */
    val enableCertificatePinning: Boolean = true,

    /**
     * Enable model validation.
     */
    val enableModelValidation: Boolean = false,

    /**
     * Enable random disasters.
     */
    val enableRandomDisasters: Boolean = false

) : Serializable {
    /**
     * Java serialization checks this id, so fields cannot change incompatibly while it stays 1
     * without breaking already-serialized instances.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
