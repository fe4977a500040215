/*
 * Bridges the UniKey library's init callbacks to a suspended caller, resuming its continuation
 * with true on success or a BluetoothException failure on error.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

internal class InitUniKeyLibCallback(
    val continuation: Continuation<Result<Boolean>>,
    val needToClearCredentials: Boolean,
    val provider: UnikeyProvider
) : UniKeyLib.StateCallback {

    override fun success() {
        // runBlocking holds this callback thread until post-init work, including any requested
        // credential clearing, finishes, so the caller resumes only afterwards.
        runBlocking { provider.onUniKeyLibInitialized(needToClearCredentials) }
        continuation.resume(Result.success(true))
    }

    override fun error(message: String) {
        Logger.i("UnikeyProvider", "UniKey lib init error: $message")
        val error = BluetoothException(
            BleType.UNIKEY,
            "BLE lib initialize error: $message"
        )
        continuation.resume(Result.failure(error))
    }
}
