package com.cyteria.checkout.configuration

/**
 * Callback interface for checkout modal open events
 */
fun interface OnCheckoutOpenListener {
    /**
     * Single abstract method, so a Kotlin lambda can be passed instead.
     */
    fun onOpen()
}
