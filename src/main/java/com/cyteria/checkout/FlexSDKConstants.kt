package com.cyteria.checkout

import com.cyteria.checkout.types.FlexEnvironment

internal object FlexSDKConstants {
    /** Analytics API keys by host environment; none are bundled with this build, so requests carry an empty key. */
    val analyticsApiKeys: Map<FlexEnvironment, String> = emptyMap()
}
