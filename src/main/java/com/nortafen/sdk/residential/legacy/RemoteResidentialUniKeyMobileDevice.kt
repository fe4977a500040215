/*
 * Drives a lock's settings through gateway commands and reads the results back from local
 * broadcasts. Each public flow first subscribes a broadcast stream filtered to one lock UUID, then
 * sends a DEVICE_STATE_QUERY, and configureSettings also sends a DEVICE_STATE_UPDATE for every
 * setting from the caller's stream. Each flow keeps its subscriptions in a CompositeDisposable
 * that is disposed on cancellation, and a failed state-command broadcast for that lock errors the
 * stream.
 */
package com.nortafen.sdk.residential.legacy

import android.content.Intent
import android.content.IntentFilter

import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.network.common.model.GatewayCommand
import com.nortafen.sdk.support.broadcast.BroadcastObservable
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.UUID

import javax.inject.Inject

class RemoteResidentialUniKeyMobileDevice @Inject constructor(
        private val rpuCommandRequestUseCase: RpuCommandRequestUseCase,
        private val broadcastReceiverObservableFactory: BroadcastObservable
) : UniKeyMobileDevice {

    override fun configureSettings(
            uuid: UUID,
            settingsFromMobileDevice: Observable<DeviceSetting>
    ): Observable<List<DeviceSetting>> {
        return Observable.create { emitter: ObservableEmitter<List<DeviceSetting>> ->
            subscribeSettingsUpdates(
                    uuid,
                    settingsFromMobileDevice,
                    emitter
            )
        }
    }

    /**
     * Completes once a non-empty settings broadcast for this lock has been received for the
     * initial state query and for each of these updates.
     */
    override fun configureSetting(uuid: UUID, vararg deviceSettings: DeviceSetting): Completable {
        // Every matching broadcast counts, whichever command it answers. With two settings the
        // first two broadcasts are skipped and the third completes the Completable, while a
        // failure broadcast errors it.
        return configureSettings(uuid, Observable.fromArray(*deviceSettings))
                .skip(deviceSettings.size.toLong())
                .firstElement()
                .ignoreElement()
    }

    /**
     * Succeeds with the first non-empty settings list broadcast for this lock; the Single emitter
     * ignores later broadcasts.
     */
    override fun getSettings(uuid: UUID): Single<List<DeviceSetting>> {
        return Single.create { emitter: SingleEmitter<List<DeviceSetting>> ->
            subscribeSettingsQuery(
                    uuid,
                    emitter
            )
        }
    }

    private fun createSettingsReceiverObservable(uuid: UUID) =
            broadcastReceiverObservableFactory
                    .observe(createSettingsIntentFilter())
                    .filter { matchesSettingsResponse(uuid, it) }
                    .map(this::toDeviceSettings)

    // Throws when a state command for this lock reports a failure
    private fun matchesSettingsResponse(uuid: UUID, intent: Intent): Boolean {
        // The lock id check comes first, so failures for other locks are ignored rather than
        // erroring this stream.
        if (intent.lockId != uuid) {
            return false
        }
        if (isFailedCommand(intent)) {
            throw Exception("Gateway command failed")
        }
        return intent.deviceSettings?.isEmpty()?.not() ?: false
    }

    /**
     * The !! holds because the filter only lets through intents whose settings list is non-null
     * and non-empty.
     */
    private fun toDeviceSettings(intent: Intent): List<DeviceSetting> =
            intent.deviceSettings!!

    private fun subscribeSettingsUpdates(
            uuid: UUID,
            settingsFromMobileDevice: Observable<DeviceSetting>,
            emitter: ObservableEmitter<List<DeviceSetting>>
    ) {
        Unilog.i("Listening for settings update requests")

        val disposableBag = CompositeDisposable()

        // The receiver is subscribed before any command is sent, so a reply cannot arrive before
        // it is listened for.
        disposableBag += createSettingsReceiverObservable(uuid)
                .subscribeBy(
                        onNext = { emitter.onNext(it) },
                        onError = { emitter.onError(it) }
                )

        // Each setting goes out as its own update command with a one-element list. Errors in the
        // caller's stream are only logged and do not end the returned Observable.
        disposableBag += settingsFromMobileDevice
                .subscribeBy(
                        onNext = {
                            rpuCommandRequestUseCase.sendGatewayCommand(
                                    uuid,
                                    GatewayCommandType.DEVICE_STATE_UPDATE,
                                    listOf(it)
                            )
                        },
                        onError = {
                            Unilog.e("Error observing settings update requests $it")
                        },
                        onComplete = {
                            Unilog.i("Finished observing settings update requests")
                        }
                )

        // With Observable.fromArray the update commands are sent synchronously during the
        // subscription above, so for two settings the order is update, update, query.
        rpuCommandRequestUseCase.sendGatewayCommand(uuid, GatewayCommandType.DEVICE_STATE_QUERY)

        // Disposing or terminating the returned Observable disposes both subscriptions.
        emitter.setCancellable { disposeSettingsBagOnCancel(disposableBag) }
    }

    private fun disposeSettingsBagOnCancel(disposableBag: CompositeDisposable) {
        disposableBag.dispose()
    }

    private fun subscribeSettingsQuery(
            uuid: UUID,
            emitter: SingleEmitter<List<DeviceSetting>>
    ) {
        Unilog.i("Retrieving device settings")

        val disposableBag = CompositeDisposable()

        disposableBag += createSettingsReceiverObservable(uuid)
                .subscribeBy(
                        onNext = { emitter.onSuccess(it) },
                        onError = { emitter.onError(it) }
                )

        rpuCommandRequestUseCase.sendGatewayCommand(uuid, GatewayCommandType.DEVICE_STATE_QUERY)

        emitter.setCancellable { disposeSettingsBag(disposableBag) }
    }

    private fun disposeSettingsBag(disposableBag: CompositeDisposable) {
        disposableBag.dispose()
    }

    companion object {

        private fun createSettingsIntentFilter() = IntentFilter().apply {
             addAction("com.nortafen.kevo.LOCK_STATUS_CHANGE_SUCCESS_BROADCAST")
             addAction("com.nortafen.kevo.LOCK_STATUS_CHANGE_FAIL_BROADCAST")
             addAction("com.nortafen.LOCK_STATUS_REMOTE_UPDATE")
         }

        private fun extractGatewayCommand(intent: Intent) =
                intent.extras?.get("EXTRA_COMMAND") as? GatewayCommand

        private fun isStateCommand(command: GatewayCommand) =
                command.type == GatewayCommandType.DEVICE_STATE_QUERY ||
                        command.type == GatewayCommandType.DEVICE_STATE_UPDATE

        /**
         * True only when the command extra is a GatewayCommand of a state type whose isFailure()
         * returns true. A missing extra, another command type or a null result gives false.
         */
        private fun isFailedCommand(intent: Intent) =
                extractGatewayCommand(intent)?.takeIf {
                    isStateCommand(it)
                }?.let {
                    extractGatewayCommand(intent)?.isFailure()
                } ?: false

        /**
         * The as? cast checks only that the extra is a List; element types are not checked at
         * runtime.
         */
        internal val Intent.deviceSettings: List<DeviceSetting>?
            get() = extras?.get("EXTRA_DEVICE_SETTINGS") as? List<DeviceSetting>

        /**
         * This is cast without a null fallback, so a matching broadcast that lacks the lock id
         * throws inside filter, which turns it into an error on the stream.
         */
        internal val Intent.lockId: UUID
            get() = extras?.get("EXTRA_LOCK_ID") as UUID
    }
}
