/*
 * Checks the stored token before each request and, when it has expired, refreshes it synchronously
 * through TokenRefresher, which saves the new token. The request itself then proceeds unchanged.
 * Lookup and refresh failures surface as IOException, so OkHttp reports them as call failures.
 */
package com.nortafen.sdk.core.auth

import com.nortafen.sdk.common.sync.DataStore

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to check token expiry
 */
class TokenExpiryInterceptor @Inject constructor(
    private val tokenStore: DataStore<TokenInfo>,
    private val tokenRefresher: TokenRefresher
) : Interceptor {

    /**
     * Expired only once the clock is more than 5000 ms past expiresAt; with expiresAt 10000, it is
     * valid at 15000 and expired at 15001.
     */
    private fun isExpired(expiresAt: Long): Boolean {
        return System.currentTimeMillis() - 5000 > expiresAt
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // blockingGet returns null for an empty Maybe, which the elvis operator turns into "No
        // token available".
        val tokenInfo = try {
            tokenStore.get().blockingGet()
        } catch (e: RuntimeException) {
            throw IOException("Token lookup failed", e)
        } ?: throw IOException("No token available")

        if (isExpired(tokenInfo.expirationMillis)) {

            val tokenRefreshError = tokenRefresher.refreshAccessToken(tokenInfo.refreshToken)
                .blockingGet()

            if (tokenRefreshError != null) {
                throw tokenRefreshError as? IOException ?: IOException(tokenRefreshError)
            }
        }

        return chain.proceed(chain.request())
    }
}
