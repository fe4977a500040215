/*
 * Suspending token source that hands the token string straight back to callers.
 */
package com.cyteria.checkout.token

interface TokenProvider {
    suspend fun resolveToken(): String
}
