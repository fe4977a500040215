package com.cyteria.checkout.analytics

import com.cyteria.checkout.types.FlexEnvironment

/**
 * Returns the environment to use for the analytics HTTP host.
 * LOCAL is substituted with INT.
 * This affects the URL and API key.
 */
internal fun FlexEnvironment.toAnalyticsHostEnvironment(): FlexEnvironment =
    when (this) {
        // Events from LOCAL use the INT host URL and INT API key.
        FlexEnvironment.LOCAL -> FlexEnvironment.INT
        else -> this
    }
