package com.cyteria.checkout.configuration

import com.cyteria.checkout.types.FlexEnvironment

/**
 * Configuration for SDK initialization
 * 
 * Used to initialize the Flex Checkout SDK with environment and client settings.
 */
data class FlexConfig(
    val clientId: String,
    val environment: FlexEnvironment = FlexEnvironment.INT,
    /** Default: false */
    val e2e: Boolean = false,
    /** Default: false */
    val logs: Boolean = false
)
