package com.cyteria.checkout.configuration

import com.cyteria.checkout.events.ModalEvent

/**
 * Callback interface for modal event messages
 */
fun interface OnCheckoutEventListener {
    /**
     * Single abstract method; the whole ModalEvent, including its data, is passed.
     */
    fun onEvent(event: ModalEvent)
}
