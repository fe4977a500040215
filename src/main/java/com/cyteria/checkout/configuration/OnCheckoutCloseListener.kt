package com.cyteria.checkout.configuration

/**
 * Callback interface for checkout modal close events
 */
fun interface OnCheckoutCloseListener {
    /**
     * Single abstract method, so a Kotlin lambda can be passed instead.
     */
    fun onClose()
}
