/*
 * Retries a request only when the server answers 429, sleeping on the calling thread between
 * attempts. Each wait is Retry-After seconds capped at maxDelay, or 2^attempt seconds when that
 * header is missing or not an integer, plus up to 499 ms of random jitter. Once maxRetries
 * responses have been received, the last one is returned open.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.random.Random

internal class RetryInterceptor(
    private val maxRetries: Int = 3,
    private val maxDelay: Int = 10
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        var tryCount = 0
        // With maxRetries = 3, a 429 on tries 0 and 1 sleeps and retries, and the third response
        // is returned whatever its code, so there are at most three requests. A maxRetries of 1 or
        // less returns the first response.
        do {
            response = chain.proceed(chain.request())
            // The last response is handed back open so the caller can still read it
            if (response.code != 429 || tryCount + 1 >= maxRetries) {
                return response
            }
            // The discarded 429 is closed before proceed is called again; its headers stay
            // readable after closing.
            response.close()
            // A Retry-After in date form, or any non-integer value, becomes null and falls back to
            // backoff.
            val retryAfter = response.header("Retry-After")?.toIntOrNull()
            val delay = retryDelay(retryAfter, tryCount)
            Logger.i(TAG, "Received 429 response. Will retry after $delay milliseconds")
            Thread.sleep(delay)
            tryCount++
        } while (tryCount < maxRetries)
        return response
    }

    /**
     * Retry-After: 30 with maxDelay 10 gives 10 000 ms plus jitter. No header on retryAttempt 1
     * gives 2 000 ms plus jitter.
     */
    private fun retryDelay(retryAfter: Int?, retryAttempt: Int): Long =
        TimeUnit.SECONDS.toMillis(retryAfter?.coerceAtMost(maxDelay)?.toLong()
            ?: exponentialBackoffSeconds(retryAttempt)) + retryMillisDelay()

    private fun retryMillisDelay(): Long = Random.nextLong(0, MAX_RETRY_MILLIS_DELAY_MS)

    // 2 ^ retryCount as a long. With the default retries this gives [1, 2, 4]
    private fun exponentialBackoffSeconds(retryCount: Int) = (2.0.pow(retryCount)).toLong()

    companion object {
        private const val TAG = "RetryInterceptor"
        private const val MAX_RETRY_MILLIS_DELAY_MS = 500L
    }
}
