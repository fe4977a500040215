package com.bratelor.core.restclient.internal.hub

/**
 * The value is the string sent as "name" in hub command bodies.
 */
internal enum class HubCommand constructor(val value: String) {
    
    /**
     * Used to start an inclusion request
     */
    JOIN("join"),
    
    /**
     * Used to start an inclusion request for device that requires a specific code
     */
    ADD_CODE("addCode")
    
}
