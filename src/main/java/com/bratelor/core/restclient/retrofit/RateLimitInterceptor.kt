/*
 * Remembers endpoints that answered with 429 or 503 and refuses to resend to them until a reset
 * time has passed. Each request is keyed by getBasicUrl. An entry that is still active makes the
 * request throw SmartClientError.RateLimit or ServiceUnavailable, carrying the remaining wait. An
 * expired entry is dropped and the request proceeds. A new 429 or 503 records a fresh entry, and
 * isRateLimited exposes the map to callers.
 */
package com.bratelor.core.restclient.retrofit

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.retrofit.util.getBasicUrl
import com.bratelor.core.restclient.retrofit.util.getRateLimitMsOrDefault

import java.io.IOException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

import okhttp3.Interceptor
import okhttp3.Response

import org.joda.time.DateTimeUtils

import timber.log.Timber

internal class RateLimitInterceptor : Interceptor {
    /**
     * Shared across concurrent calls, holding at most one entry per key.
     */
    private val rateLimits = ConcurrentHashMap<String, RateLimitData>()

    internal data class RateLimitData(
        val resetTimeMs: Long,
        val type: Type,
        val startTimeMs: Long = DateTimeUtils.currentTimeMillis()
    ) {
        // This is the reset time minus the time elapsed since the entry was made; for example,
        // reset 30000 ms, started at 1000, now 6000 gives 25000 ms left. It turns negative once
        // the wait is over.
        val remainingTimeMs: Long
            get() = resetTimeMs - (DateTimeUtils.currentTimeMillis() - startTimeMs)

        // Exactly zero remaining already counts as allowed.
        val isRequestAllowed: Boolean get() = remainingTimeMs <= 0
        enum class Type {
            RATE_LIMIT,
            SERVICE_UNAVAILABLE
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val reqUrl = request.getBasicUrl()

        val rateLimitInfo = rateLimits[reqUrl]
        if (rateLimitInfo != null) {
            // Removing the expired entry first lets this request through and leaves the map clean
            // unless it fails again.
            if (rateLimitInfo.isRequestAllowed) {
                rateLimits.remove(reqUrl)
            } else {
                // The type stored with the entry decides which error is thrown, and both carry the
                // remaining milliseconds so callers can delay retries.
                when (rateLimitInfo.type) {
                    RateLimitData.Type.RATE_LIMIT -> {
                        Timber.w("Request canceled due to rate limiting. Please try again in %dms. (%s)", rateLimitInfo.remainingTimeMs, reqUrl)
                        throw SmartClientError.RateLimit(
                                IllegalStateException(
                                        "This Endpoint is being throttled by the cloud with 429s and therefore this " +
                                                "request has not been delivered. All retries for this request " +
                                                "should be delayed in accordance with the rate-limit reset; all " +
                                                "attempts to make this request for the remainder of the rate-limit " +
                                                "reset period will result in an IllegalStateException."),
                                reqUrl,
                                rateLimitInfo.remainingTimeMs
                        )
                    }
                    RateLimitData.Type.SERVICE_UNAVAILABLE -> {
                        Timber.w("Request canceled due to an unavailable service. Please try again in %dms. (%s)", rateLimitInfo.remainingTimeMs, reqUrl)
                        throw SmartClientError.ServiceUnavailable(
                                IllegalStateException(
                                        "This Endpoint is being throttled by the cloud with 503s and therefore this " +
                                                "request has not been delivered. All retries for this request " +
                                                "should be delayed in accordance with the rate-limit reset; all " +
                                                "attempts to make this request for the remainder of the rate-limit " +
                                                "reset period will result in an IllegalStateException."),
                                reqUrl,
                                rateLimitInfo.remainingTimeMs
                        )
                    }
                }
            }
        }

        val response = chain.proceed(request)
        // Any status other than 429 or 503 returns at once, leaving the map as it is.
        val (reason, rateLimitType) = when (response.code) {
            429 -> "rate limiting" to RateLimitData.Type.RATE_LIMIT
            503 -> "an unavailable service" to RateLimitData.Type.SERVICE_UNAVAILABLE
            else -> return response
        }

        // The wait length comes from the response through getRateLimitMsOrDefault, and the clock
        // for it starts now.
        val rateLimitData = RateLimitData(response.getRateLimitMsOrDefault(), rateLimitType)

        // This overwrites any older entry for the key. The failing response itself is still
        // returned, and only later requests are blocked.
        rateLimits[reqUrl] = rateLimitData
        Timber.e("Request failed due to $reason. Please try again in ${rateLimitData.remainingTimeMs}ms. ($reqUrl)")

        return response
    }

    /**
     * This checks only for a stored entry, so an entry whose wait has passed but which no request
     * has yet removed still reports true.
     */
    fun isRateLimited(url: String) = rateLimits.containsKey(URL(url).getBasicUrl())

    companion object
}
