/*
 * Resolves a token by running the suspending loader stored in FlexState on the IO dispatcher. A
 * missing loader is rejected, and a blank result is handled according to the configured
 * environment.
 */
package com.cyteria.checkout.token

import com.cyteria.checkout.FlexError
import com.cyteria.checkout.FlexLogger
import com.cyteria.checkout.state.FlexState
import com.cyteria.checkout.types.FlexEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenResolver(
    private val state: FlexState
) : TokenProvider {

    override suspend fun resolveToken(): String {
        val loader = state.tokenLoader ?: throw FlexError.NoTokenLoader
        // The loader runs on the IO dispatcher, whatever dispatcher the caller is on.
        val token = withContext(Dispatchers.IO) { loader() }

        // A whitespace-only result such as "  " counts as blank here.
        if (token.isBlank()) {
            // In production an empty token is only logged; other environments fail fast
            if (state.config.value?.environment == FlexEnvironment.PROD) {
                FlexLogger.e("FlexCheckoutSDK", "Token loader returned an empty token")
                return ""
            }
            // Also reached when no config is set, since a null environment never equals PROD.
            throw FlexError.EmptyToken
        }

        return token
    }
}
