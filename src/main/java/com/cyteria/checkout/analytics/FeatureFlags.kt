package com.cyteria.checkout.analytics

/**
 * LaunchDarkly feature flag keys used by the embed SDK.
 */
internal object FeatureFlags {
    /**
     * The string value is the LaunchDarkly flag key that identifies this flag.
     */
    const val CHECKOUT_KILLSWITCH = "checkout-android-killswitch"
}
