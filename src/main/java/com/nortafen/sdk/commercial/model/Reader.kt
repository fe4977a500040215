/*
 * Wraps a reader value with the upgrade and bolt-query flows of the protocol layer. An upgrade
 * first waits for a firmware download Single, then turns protocol callbacks registered on the
 * callback manager into a stream of UpgradeState values. That stream fails when Bluetooth is
 * disabled, when the device disconnects or when the upgrade fails. Callbacks are added when the
 * stream is subscribed and removed when it ends or is disposed. The version reported by the
 * verified image is kept in a mutable field.
 */
package com.nortafen.sdk.commercial.model

import android.os.Handler
import android.os.Looper
import com.nortafen.sdk.commercial.ReaderService
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.values.ReaderValue
import com.nortafen.sdk.common.rxadapter.Notification
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeFailedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.util.Assert
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import javax.inject.Inject

class Reader @Inject internal constructor(
    val reader: ReaderValue,
    private val callbackManager: UniKeyProtocolCallbackManager,
    private val bluetoothDisabledObservable: Observable<Notification>
) : ReaderValue {
    /**
     * Null until an upgrade reaches IMAGE_VERIFIED, then set to the version the device reported;
     * nothing here clears it afterwards.
     */
    var upgradedDeviceVersionString: String? = null

    /**
     * Each ReaderValue member below reads straight through to the wrapped reader.
     */
    override fun getAvailableUpgradeVersion(): String = reader.availableUpgradeVersion

    override fun getId(): UUID = reader.id

    override val name: String? get() = reader.name

    override fun getOrganization(): Organization = reader.organization

    override fun getProductDescriptor(): String = reader.productDescriptor

    override fun getVersion(): String = reader.version

    override fun isUpgradeAvailable(): Boolean = reader.isUpgradeAvailable

    /**
     * Registers one listener per upgrade event and maps each onto the emitter. The cancellable set
     * at the end removes them all and disposes the Bluetooth subscription once the stream
     * terminates or is disposed.
     */
    private fun adaptUpgradeCallbacksToEmit(e: ObservableEmitter<UpgradeState>, onProgressUpdate: ReaderService.OnProgressUpdateListener) {
        // Any notification from this stream fails the upgrade, whatever its content.
        val bluetoothDisconnectSubscription = bluetoothDisabledObservable
            .subscribe {
                e.onError(LockUpgradeFailedException(LockUpgradeFailedException.Reason.BLUETOOTH_DISABLED))
            }

        val lockUpgradeDisconnectCallback = ProtocolMachineDisconnectCallback {
            // Disconnect and begin events count only when they carry this reader's id.
            if (it == id) {
                e.onError(LockUpgradeFailedException(LockUpgradeFailedException.Reason.DEVICE_DISCONNECTED))
            }
        }
        callbackManager.addCallback(lockUpgradeDisconnectCallback)

        val upgradeBeginCallback = LockUpgradeBeginCallback {
            if (it == id) {
                e.onNext(UpgradeState.BEGUN)
            }
        }
        callbackManager.addCallback(upgradeBeginCallback)

        val upgradeProgressCallback = LockUpgradeProgressCallback {
            // Progress of 100 emits IMAGE_TRANSFERRED, while any other value, such as 42, emits
            // PROGRESS. The raw number is then posted to the listener on the main looper.
            e.onNext(if (it.progress == 100) UpgradeState.IMAGE_TRANSFERRED else UpgradeState.PROGRESS)
            Handler(Looper.getMainLooper()).post {
                onProgressUpdate.onProgressUpdate(it.progress)
            }
        }
        callbackManager.addCallback(upgradeProgressCallback)

        // Any failure event ends the stream with reason UNKNOWN.
        val upgradeFailedCallback = LockUpgradeFailedCallback {
            e.onError(LockUpgradeFailedException(LockUpgradeFailedException.Reason.UNKNOWN))
        }
        callbackManager.addCallback(upgradeFailedCallback)

        val upgradeImageVerifiedCallback = LockUpgradeImageVerifiedCallback {
            // The version is stored before the assertion and before completion, so subscribers
            // find it set when IMAGE_VERIFIED arrives. Completing then runs the cancellable below.
            upgradedDeviceVersionString = it.deviceVersion
            Assert.notNull(upgradedDeviceVersionString)
            e.onNext(UpgradeState.IMAGE_VERIFIED)
            e.onComplete()
        }
        callbackManager.addCallback(upgradeImageVerifiedCallback)

        e.setCancellable {
            callbackManager.removeCallback(upgradeBeginCallback)
            callbackManager.removeCallback(upgradeProgressCallback)
            callbackManager.removeCallback(upgradeFailedCallback)
            callbackManager.removeCallback(upgradeImageVerifiedCallback)
            callbackManager.removeCallback(lockUpgradeDisconnectCallback)
            bluetoothDisconnectSubscription.dispose()
        }
    }

    /**
     * Subscribing on the main thread makes the callback registration run there.
     */
    private fun getRemainingUpgradeStatesObservable(onProgressUpdate: ReaderService.OnProgressUpdateListener): Observable<UpgradeState> {
        return makeUpgradeCallbacksObservable(onProgressUpdate)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun makeUpgradeCallbacksObservable(onProgressUpdate: ReaderService.OnProgressUpdateListener): Observable<UpgradeState> {
        return Observable.create { e ->
            adaptUpgradeCallbacksToEmit(e, onProgressUpdate)
        }
    }

    /**
     * Succeeds with the first HardwareInfo handed to a bolt-position callback, then removes the
     * callback. It only listens and sends no request itself.
     */
    fun queryBoltState() = Single.create<HardwareInfo> { e ->
        val getLockBoltPositionCallback = GetLockBoltPositionCallback {
            e.onSuccess(it)
        }

        callbackManager.addCallback(getLockBoltPositionCallback)

        e.setCancellable {
            callbackManager.removeCallback(getLockBoltPositionCallback)
        }
    }

    /**
     * concatWith subscribes to the callback stream only after the download Single succeeds with
     * FIRMWARE_DOWNLOADED, so events that arrive earlier are missed. A failed download ends the
     * stream before any callback is registered.
     */
    fun upgrade(updateSingle: Single<UniKeyMobileDevice.UpgradeInfo>, onProgressUpdate: ReaderService.OnProgressUpdateListener): Observable<UpgradeState> = updateSingle
        .map { UpgradeState.FIRMWARE_DOWNLOADED }
        .toObservable()
        .concatWith(getRemainingUpgradeStatesObservable(onProgressUpdate))

    enum class UpgradeState {
        FIRMWARE_DOWNLOADED,
        BEGUN,
        PROGRESS,
        IMAGE_TRANSFERRED,
        IMAGE_VERIFIED,
        NOTIFIED_SERVER
    }

    enum class EnrollmentState {
        BEGUN,
        PAIRED,
        NOTIFIED_SERVER
    }
}
