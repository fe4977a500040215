package com.cyteria.checkout.configuration

/**
 * Callback interface for checkout error events
 */
fun interface OnCheckoutErrorListener {
    /**
     * The error arrives only as a String, without an exception object.
     */
    fun onError(error: String)
}
