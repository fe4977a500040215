package com.elnorel.sdk.core

/**
 * SDK environment definition
 */
@Keep
enum class EndpointType {
    /**
     * Production environment
     */
    PROD,

    /**
     * Staging environment
     */
    STAGING,

    /**
     * Sandbox environment
     */
    SANDBOX
}
