package com.bratelor.core.restclient.retrofit.util

import okhttp3.Response

/**
 * 1 Minute
 */
private const val DEFAULT_RATE_LIMIT_MS = 60 * 1000L

/**
 * Get the rate limit wait time in milliseconds.
 *
 * If the wait time cannot be derived from the request, [DEFAULT_RATE_LIMIT_MS] will be returned.
 */
fun Response?.getRateLimitMsOrDefault(): Long =
        (this?.header("Retry-After")?.toLongOrNull()?.times(1000L)
            ?: this?.header("X-RateLimit-Reset")?.toLongOrNull())?.coerceAtLeast(0)
        ?: DEFAULT_RATE_LIMIT_MS
