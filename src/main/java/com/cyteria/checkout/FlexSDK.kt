/*
 * Declares the operations that Flex.initialize hands back. A token comes either from a suspending
 * lambda or from a FlexTokenProvider, and configure, which initialize already calls, can be called
 * again to change the setup.
 */
package com.cyteria.checkout

import android.content.Context
import com.cyteria.checkout.configuration.CheckoutConfig
import com.cyteria.checkout.configuration.FlexConfig
import com.cyteria.checkout.token.FlexTokenProvider

/**
 * Public API of the Flex checkout SDK, obtained from [Flex.initialize].
 */
interface FlexSDK {
    fun loadToken(loader: suspend () -> String)
    fun loadToken(provider: FlexTokenProvider)
    fun configure(config: FlexConfig)
    fun checkout(config: CheckoutConfig)
    fun openCheckout(context: Context)
    fun closeCheckout()
    fun cleanup()
    fun logImpression(data: Map<String, Any?>)
}
