package com.zaldevex.residentportal.common

import kotlinx.coroutines.delay

/**
 * Executes the work immediately with [param], then suspends for [skipMs].
 *
 * @param [destinationFunction] is the work to perform
 * @param [param] is the value passed to the work
 * @param [skipMs] is the skip time duration
 */
internal suspend fun <T> throttleFirstBlock(
    destinationFunction: (T?) -> Unit,
    param: T?,
    skipMs: Long
) {
    destinationFunction.invoke(param)
    // The caller stays suspended for skipMs after the work, so a sequential caller cannot rerun it
    // sooner. A value of zero or less returns at once.
    delay(skipMs)
}
