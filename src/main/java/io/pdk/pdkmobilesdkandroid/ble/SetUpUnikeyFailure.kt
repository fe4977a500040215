/*
 * Stateless function object turning any Throwable into a failed Result unchanged.
 */
package io.pdk.pdkmobilesdkandroid.ble

internal object SetUpUnikeyFailure : (Throwable) -> Result<Nothing?> {
    override fun invoke(it: Throwable): Result<Nothing?> {
        return Result.failure(it)
    }
}
