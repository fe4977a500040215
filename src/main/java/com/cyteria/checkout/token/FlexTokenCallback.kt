/*
 * Receives either a token string or an error from a provider.
 */
package com.cyteria.checkout.token

interface FlexTokenCallback {
    fun onTokenReceived(token: String)
    fun onError(error: Throwable)
}
