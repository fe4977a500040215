/*
 * Each test states one mapping rule through small inputs built by the http helper; CacheSingle is
 * checked with a flag that shows whether the source was subscribed.
 */
package com.bratelor.core.restclient.rx.util

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * The error mapping every repository and the SSE retry policy rely on, and the cache seeding of
 * CacheSingle that the device status calls use.
 */
class ThrowableUtilTest {

    /**
     * A retrofit HttpException for the given status code with a '{}' body.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "{}".toResponseBody()))

    @Test
    fun mapsHttpCodesToTheirErrorTypes() {
        assertEquals(SmartClientError.Type.UNAUTHENTICATED, http(401).asSmartClientError().type)
        assertEquals(SmartClientError.Type.RATE_LIMIT, http(429).asSmartClientError().type)
        assertEquals(SmartClientError.Type.SERVICE_UNAVAILABLE, http(503).asSmartClientError().type)
        assertEquals(SmartClientError.Type.KILL, http(508).asSmartClientError().type)
        // 500 has no named type here; its code stays readable through asHttp.
        assertEquals(500, http(500).asSmartClientError().asHttp?.code)
        assertEquals(SmartClientError.Type.NETWORK, IOException("down").asSmartClientError().type)
        assertEquals(SmartClientError.Type.OTHER, IllegalStateException().asSmartClientError().type)
    }

    @Test
    fun keepsAnExistingSmartClientError() {
        val error = SmartClientError.Other(IllegalStateException())
        assertSame(error, error.asSmartClientError())
        // A SmartClientError wrapped as a cause comes back as the same instance, not as a new
        // wrapper.
        assertSame(error, RuntimeException(error).asSmartClientError())
    }

    @Test
    fun onlyGoneResourcesAreMissing() {
        // Only 404 and 410 count as missing; a 500 or a network failure does not.
        assertTrue(http(404).isMissingNetworkResourceError())
        assertTrue(http(410).isMissingNetworkResourceError())
        assertFalse(http(500).isMissingNetworkResourceError())
        assertFalse(IOException().isMissingNetworkResourceError())
    }

    @Test
    fun cacheSingleOffersTheCachedValueWithoutSubscribing() {
        var subscribed = false
        // The callable sets subscribed, so the flag shows whether firstAvailableValue ran the
        // source.
        val single: CacheSingle<String> = Single.fromCallable { subscribed = true; "fresh" }.toCacheSingle("cached")
        assertEquals("cached", single.firstAvailableValue().blockingGet())
        assertFalse(subscribed)
        assertEquals("fresh", single.blockingGet())
        // With a null seed there is no cached value.
        assertNull(Single.just("x").toCacheSingle(null).cachedValue)
    }
}
