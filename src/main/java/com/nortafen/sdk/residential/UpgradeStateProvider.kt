/*
 * Connects one caller's UpgradeListener to a lock firmware upgrade through local broadcasts and
 * protocol callbacks. registerUpgradeListener registers a receiver for firmware download results
 * and disconnection, then adds four callbacks to RUniKey.callbackManager. Begin and progress
 * events pass straight to the listener. An image-verified event reports success, stops scanning
 * and queues a lock status query whose device version is checked against the target version.
 * Lock-reported failures, query errors, the version check and the returned teardown function each
 * call unregisterCallbacks, which removes the receiver and callbacks, restores the default pending
 * command and broadcasts a request to clear upgrade data.
 */
package com.nortafen.sdk.residential

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nortafen.sdk.residential.network.legacy.request.LockGetFirmwareRequest
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.BaseCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeFailedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult
import com.nortafen.sdk.support.protocol.model.HardwareInfo

import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.TimeoutException

/**
 * The context is read again at teardown to get the LocalBroadcastManager, so registration and
 * unregistration both go through it.
 */
class UpgradeStateProvider(var context: Context) {
    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent inside this process reach the
     * receiver; the same instance is returned so teardown can unregister it.
     */
    private fun registerBroadcastReceiver(upgradeListener: UpgradeListener): BroadcastReceiver {
        val intentFilter = IntentFilter()
        intentFilter.addAction(LockGetFirmwareRequest.SUCCESS_BROADCAST)
        intentFilter.addAction(LockGetFirmwareRequest.FAILURE_BROADCAST)
        intentFilter.addAction("com.nortafen.kevo.DISCONNECT_BROADCAST")
        val updateFirmwareReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Download success and failure both go through onUpgradeImageDownloaded, told
                // apart by the flag, while a disconnection goes to its own listener method.
                if (intent.action == LockGetFirmwareRequest.SUCCESS_BROADCAST) {
                    upgradeListener.onUpgradeImageDownloaded(true)
                } else if (intent.action == LockGetFirmwareRequest.FAILURE_BROADCAST) {
                    upgradeListener.onUpgradeImageDownloaded(false)
                } else if (intent.action == "com.nortafen.kevo.DISCONNECT_BROADCAST") {
                    upgradeListener.onLockDisconnection()
                }
            }
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.registerReceiver(updateFirmwareReceiver, intentFilter)

        return updateFirmwareReceiver
    }

    /**
     * Handles a failure reported by the lock. The listener is told before teardown removes the
     * callbacks and receiver.
     */
    private fun handleUpgradeFailedResult(upgradeListener: UpgradeListener, upgradeStateTracker: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, updateFirmwareReceiver: BroadcastReceiver, result: LockUpgradeFailedResult) {
        upgradeListener.onLockUpgradeFailed(result)
        upgradeStateTracker.unregisterCallbacks(callbacks, updateFirmwareReceiver)
    }

    private fun handleUpgradeError(upgradeListener: UpgradeListener, upgradeStateTracker: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, updateFirmwareReceiver: BroadcastReceiver, error: Throwable) {
        // A TimeoutException becomes result code -4; any other error is logged with its throwable
        // and becomes -1.
        val result = if (error is TimeoutException) {
            Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                    "Device failed to upgrade. Timed out while trying to verify image.")
            LockUpgradeFailedResult(-4)
        } else {
            Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, error, "Error: ")
            LockUpgradeFailedResult(-1)
        }
        upgradeListener.onLockUpgradeFailed(result)
        upgradeStateTracker.unregisterCallbacks(callbacks, updateFirmwareReceiver)
    }

    private fun notifyUpgradeProgress(upgradeListener: UpgradeListener, result: LockUpgradeProgressResult) {
        upgradeListener.onLockUpgradeProgress(result.progress)
    }

    private fun notifyUpgradeBegan(upgradeListener: UpgradeListener, uuid: UUID) {
        upgradeListener.onLockUpgradeBegan()
    }

    /**
     * Success is reported before the version check, so a listener can get onLockUpgradeSuccess and
     * later onLockUpgradeFailed when versions differ. The status query result goes to
     * handleLockStatusQuery and errors go to handleUpgradeError. The Disposable is returned so
     * teardown can cancel the query.
     */
    private fun handleImageVerified(upgradeListener: UpgradeListener, lockId: UUID, targetUpgradeVersion: String, upgradeStateTracker: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, updateFirmwareReceiver: BroadcastReceiver, result: LockUpgradeImageVerifiedResult): Disposable {
        upgradeListener.onLockUpgradeSuccess()
        RUniKey.stopScanning()
        return RUniKey.setPendingCommandAsLockStatusQuery(lockId)
                .subscribe(
                        { hardwareInfo: HardwareInfo? -> handleLockStatusQuery(hardwareInfo, targetUpgradeVersion, upgradeListener, upgradeStateTracker, callbacks, updateFirmwareReceiver) },
                        { error: Throwable -> handleUpgradeError(upgradeListener, upgradeStateTracker, callbacks, updateFirmwareReceiver, error) }
                )
    }

    private fun handleLockStatusQuery(hardwareInfo: HardwareInfo?, targetUpgradeVersion: String, upgradeListener: UpgradeListener, upgradeStateTracker: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, updateFirmwareReceiver: BroadcastReceiver) {
        // This is an exact string comparison, so "1.2" against a target of "1.2.0" counts as a
        // mismatch and is reported as code -4.
        if (hardwareInfo!!.deviceVersion == targetUpgradeVersion) {
            Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Device version matches targeted upgrade version")
            upgradeListener.onLockUpgradeComplete()
        } else {
            Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Device failed to upgrade to targeted version")
            upgradeListener.onLockUpgradeFailed(LockUpgradeFailedResult(-4))
        }
        // Teardown runs on both the match and the mismatch branch.
        upgradeStateTracker.unregisterCallbacks(callbacks, updateFirmwareReceiver)
    }

    /**
     * Stops scanning, unregisters the receiver, removes each callback, resets the pending command
     * to the default and broadcasts the clear-upgrade-data intent, in that order.
     */
    private fun unregisterCallbacks(callbacks: List<BaseCallback<*>>, updateFirmwareReceiver: BroadcastReceiver) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        RUniKey.stopScanning()
        localBroadcastManager.unregisterReceiver(updateFirmwareReceiver)
        callbacks.forEach {
            RUniKey.callbackManager.removeCallback(it)
        }
        RUniKey.setPendingCommandAsDefaultCommand()
        val clearTempUpgradeImageBroadcast = Intent("com.nortafen.kevo.CLEAR_UPGRADE_DATA_BROADCAST")
        localBroadcastManager.sendBroadcast(clearTempUpgradeImageBroadcast)
    }

    /**
     * Returns a teardown function that the caller invokes to stop tracking early. The session also
     * ends by itself on failure or after the version check.
     */
    fun registerUpgradeListener(lockId: UUID, targetUpgradeVersion: String, upgradeListener: UpgradeListener): () -> Unit {
        val updateFirmwareReceiver = this.registerBroadcastReceiver(upgradeListener)

        // This one list is shared by reference with the handlers, so whichever handler ends the
        // session removes all four callbacks, including itself.
        val callbacks = mutableListOf<BaseCallback<*>>()
        // Captured and reassigned inside the image-verified callback. It stays null until that
        // callback fires, and then teardown skips dispose.
        var verifyImageDisposable: Disposable? = null

        val lockUpgradeBeginCallback = LockUpgradeBeginCallback {
            this.notifyUpgradeBegan(upgradeListener, it)
        }
        callbacks.add(lockUpgradeBeginCallback)

        val lockUpgradeProgressCallback = LockUpgradeProgressCallback {
            this.notifyUpgradeProgress(upgradeListener, it)
        }
        callbacks.add(lockUpgradeProgressCallback)

        val lockUpgradeVerifyImageCallback = LockUpgradeImageVerifiedCallback {
            verifyImageDisposable = this.handleImageVerified(upgradeListener, lockId, targetUpgradeVersion, this, callbacks, updateFirmwareReceiver, it)
        }
        callbacks.add(lockUpgradeVerifyImageCallback)

        val lockUpgradeFailedCallback = LockUpgradeFailedCallback {
            this.handleUpgradeFailedResult(upgradeListener, this, callbacks, updateFirmwareReceiver, it)
        }
        callbacks.add(lockUpgradeFailedCallback)

        // Callbacks are added only after all four are built, so the list passed to the handlers is
        // complete before any event can arrive.
        callbacks.forEach {
            RUniKey.callbackManager.addCallback(it)
        }

        // Calling the returned function tears down the receiver, callbacks and pending status query
        return {
            // Unregisters first, then cancels any status query still pending.
            unregisterCallbacks(callbacks, updateFirmwareReceiver)
            verifyImageDisposable?.dispose()
        }
    }
}
