/*
 * Times a reader provider's setup in wall-clock milliseconds and returns the setup result
 * unchanged, so the caller's LongRef can receive the elapsed time.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider

import kotlin.jvm.internal.Ref

suspend fun measureBleSetup(provider: ReaderProvider, unikey: Ref.LongRef): Result<Boolean> {
    val start = System.currentTimeMillis()
    val result = provider.setup()
    // Elapsed time, e.g. start 1000 and end 1250 gives 250.
    val duration = System.currentTimeMillis() - start
    // Only the Unikey provider's setup duration is recorded
    if (provider is UnikeyProvider) {
        unikey.element = duration
    }
    return result
}
