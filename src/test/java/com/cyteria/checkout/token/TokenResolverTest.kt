/*
 * Checks how TokenResolver treats a missing loader and blank tokens. Outside production each case
 * fails with its own FlexError, while in production a blank token resolves to an empty string.
 */
package com.cyteria.checkout.token

import com.cyteria.checkout.FlexError
import com.cyteria.checkout.configuration.FlexConfig
import com.cyteria.checkout.state.FlexState
import com.cyteria.checkout.types.FlexEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class TokenResolverTest {

    /**
     * A null token leaves tokenLoader unset, which is the missing-loader case.
     */
    private fun state(env: FlexEnvironment, token: String?) = FlexState().apply {
        setConfig(FlexConfig(clientId = "client", environment = env))
        if (token != null) tokenLoader = { token }
    }

    /**
     * Returns the FlexError thrown, or null on success; any other exception propagates out of the
     * test.
     */
    private fun failure(state: FlexState): Throwable? = runBlocking {
        try {
            TokenResolver(state).resolveToken()
            null
        } catch (e: FlexError) {
            e
        }
    }

    @Test
    fun loadsTheToken() = runBlocking {
        assertEquals("tok", TokenResolver(state(FlexEnvironment.INT, "tok")).resolveToken())
    }

    @Test
    fun missingLoaderAndBlankTokenFailOutsideProduction() {
        assertEquals(FlexError.NoTokenLoader, failure(state(FlexEnvironment.INT, null)))
        assertEquals(FlexError.EmptyToken, failure(state(FlexEnvironment.INT, "  ")))
    }

    @Test
    fun blankTokenInProductionIsEmpty() = runBlocking {
        // The same blank token that fails under INT is returned as '' under PROD.
        if (failure(state(FlexEnvironment.PROD, " ")) != null) fail("production must not throw")
        assertEquals("", TokenResolver(state(FlexEnvironment.PROD, " ")).resolveToken())
    }
}
