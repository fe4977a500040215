/*
 * Logs an error and throws, plus two suspend retry loops: withRetry stops after a fixed count with
 * linearly growing waits, and retry loops until block yields a success, doubling its wait up to a
 * cap.
 */
package io.pdk.pdkmobilesdkandroid.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

fun logAndThrow(tag: String, message: String): Nothing {
    Logger.e(tag, message)
    throw Exception(message)
}

suspend fun <T> withRetry(
    maxRetries: Int,
    initialDelayMillis: Long,
    block: suspend () -> Result<T>,
): Result<T> {
    // Only a thrown exception triggers another attempt, and a returned Result.failure comes back
    // at once; with maxRetries 3 and 100 ms, waits are 100 then 200 ms.
    repeat(maxRetries) { attempt ->
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (attempt == maxRetries - 1) return Result.failure(e)
        }
        // Linear backoff: the wait grows with each failed attempt
        delay((attempt + 1) * initialDelayMillis)
    }
    // Reached only when maxRetries is zero or less, since repeat then runs no attempt.
    return Result.failure(Exception("Failed after $maxRetries attempts"))
}

suspend fun <T> retry(
    initialDelayMillis: Long,
    maxDelayMillis: Long,
    block: suspend () -> Result<T>,
): T {
    var currentDelay = initialDelayMillis
    while (true) {
        try {
            return block().getOrThrow()
        } catch (ignored: Exception) {
            // ignore and retry
        }
        delay(currentDelay)
        currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMillis)
    }
}

@JvmName("logTagAndThrow")
fun String.logAndThrow(message: String): Nothing = logAndThrow(this, message)
