package com.cyteria.checkout.configuration

import com.cyteria.checkout.events.ModalEvent

/**
 * Per-checkout options and callbacks, set through FlexSDK.checkout.
 */
data class CheckoutConfig(
    val isOptimisticDeconflict: Boolean = false,
    val interstitial: Boolean = true,
    val onOpen: () -> Unit = {},
    val onClose: () -> Unit = {},
    val onError: (String) -> Unit = {},
    val onModalEvent: (ModalEvent) -> Unit = {}
)
