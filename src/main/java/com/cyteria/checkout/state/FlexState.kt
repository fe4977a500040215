/*
 * Holds the checkout SDK's shared state. The Flex config, checkout config and checkout-open flag
 * are read-only StateFlows, and only the internal setters change them. The token loader and
 * interstitial flag are plain fields, so changing them emits nothing to collectors.
 */
package com.cyteria.checkout.state

import com.cyteria.checkout.configuration.CheckoutConfig
import com.cyteria.checkout.configuration.FlexConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FlexState {
    private val _config = MutableStateFlow<FlexConfig?>(null)
    val config: StateFlow<FlexConfig?> = _config.asStateFlow()

    private val _checkoutConfig = MutableStateFlow<CheckoutConfig?>(null)
    val checkoutConfig: StateFlow<CheckoutConfig?> = _checkoutConfig.asStateFlow()

    private val _isCheckoutOpen = MutableStateFlow(false)
    val isCheckoutOpen: StateFlow<Boolean> = _isCheckoutOpen.asStateFlow()

    /**
     * TokenResolver reads this loader, and it stays null until something in the module assigns it.
     */
    internal var tokenLoader: (suspend () -> String)? = null
    internal var hasSeenInterstitial: Boolean = false

    internal fun setConfig(config: FlexConfig) {
        _config.value = config
    }

    internal fun setCheckoutConfig(config: CheckoutConfig) {
        _checkoutConfig.value = config
    }

    internal fun setCheckoutOpen(open: Boolean) {
        _isCheckoutOpen.value = open
    }
}
