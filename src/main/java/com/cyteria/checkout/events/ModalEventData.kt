package com.cyteria.checkout.events

/**
 * Event data from modal
 */
data class ModalEventData(
    val autopayEnabled: Boolean = false
)
