/*
 * Callback-style token source; the result arrives through the given FlexTokenCallback.
 */
package com.cyteria.checkout.token

interface FlexTokenProvider {
    fun getToken(callback: FlexTokenCallback)
}
