/*
 * Responds to a successful lock action reported as HardwareInfo. It vibrates the device briefly
 * and updates the matching stored lock's version and status. It then broadcasts the result
 * locally. The lock manager is resolved lazily when the first result arrives. Listeners get the
 * flattened bundle extras and also the whole parcel under HARDWARE_INFO_KEY.
 */
package com.nortafen.sdk.residential.protocol.handler

import android.content.Intent
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nortafen.sdk.residential.persistence.LockInterface
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.impl.LockStatus
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.bundle.toBundle

import dagger.Lazy

import java.util.Date

import javax.inject.Inject

class LockActionSuccessCallbackHandler @Inject constructor(
    private val vibrator: Vibrator?,
    private val lazyLockManager: Lazy<LockManager>,
    private val localBroadcastManager: LocalBroadcastManager
) : LockActionSuccessCallback {

    private fun vibrate() {
        try {
            vibrator?.let {
                // This is a 300 ms one-shot pulse at the default amplitude. A null vibrator skips
                // it, and a thrown exception is only logged, so the lock update still runs.
                val effect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
                it.vibrate(effect)
            }
        } catch (e: Exception) {
            Unilog.w(e)
        }
    }

    override fun onResult(result: HardwareInfo) {
        vibrate()
        // An unknown lock id gives null, so the version and status updates are skipped, but the
        // broadcast is still sent.
        val lock: LockInterface? = lazyLockManager.get().getLock(result.lockId)
        lock?.setVersion(result.deviceVersion)
        lock?.status = LockStatus(result.lockState, Date(System.currentTimeMillis()))
        val intent = Intent(LOCK_EVENT)
                .putExtras(result.toBundle())
                .putExtra(HARDWARE_INFO_KEY, result as Parcelable)
        localBroadcastManager.sendBroadcast(intent)
    }

    companion object {
        const val LOCK_EVENT = "com.nortafen.kevo.LOCK_EVENT"
        const val HARDWARE_INFO_KEY = "hardwareInfo"
    }
}
