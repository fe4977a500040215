/*
 * Bridges callback-driven lock settings reads and writes over Bluetooth into Rx streams. Each
 * subscription sets a SetSettingsCommand carrying its pending settings as the target command,
 * registers five protocol callbacks and starts a scan for the reader UUID. Query and update
 * results arrive as onNext. A disconnect from that reader, a connection failure or a command
 * timeout become errors. Disposal, including the automatic disposal after an error, removes the
 * callbacks, finishes the pending settings, stops the scan and resets the pending command through
 * RUniKey. Callers either take the first list, stream in extra settings, or send nothing to read
 * the current settings.
 */
package com.nortafen.sdk.residential.legacy

import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.common.RetryWithDelay
import com.nortafen.sdk.residential.RUniKey
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.protocol.SettingsIdleTimeoutException
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.CommandTimeoutCallback
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.machinedelegateimpl.LockSettingsQueryResultCallback
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder
import com.nortafen.sdk.support.protocol.model.commands.SetSettingsCommand

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Residential implementation of `UniKeyMobileDevice`.
 */
@Singleton
class ResidentialUniKeyMobileDevice @Inject constructor(
    private val pendingCommandsBuilder: PendingCommandsBuilder,
    private val bluetoothServiceClient: IBluetoothServiceClient,
    private val dataDelegate: DataDelegateImpl,
    private val callbackManager: UniKeyProtocolCallbackManager
) : UniKeyMobileDevice {

    /**
     * Completes on the first list reported, from either a query or an update result, and the
     * disposal that follows runs the cleanup. With no settings passed this acts as a read.
     */
    override fun configureSetting(uuid: UUID, vararg deviceSettings: DeviceSetting): Completable {
        val settings = toPendingSettings(deviceSettings.asList())
        return configureSettingsObservable(uuid, settings).firstElement().ignoreElement()
    }

    /**
     * The merged branch adds each incoming setting to the same PendingSettings the connection uses
     * and contributes no items of its own. The callback stream never calls onComplete, so the
     * result only ends on error or when the caller disposes.
     */
    override fun configureSettings(
        uuid: UUID,
        settingsFromMobileDevice: Observable<DeviceSetting>
    ): Observable<List<DeviceSetting>> {
        val settings = dataDelegate.makeNewPendingSettings()
        pendingCommandsBuilder.setTargetCommands(SetSettingsCommand(settings))

        return configureSettingsObservable(uuid, settings)
            .mergeWith(
                settingsFromMobileDevice.doOnNext { settings.add(it) }
                    .ignoreElements()
                    .toObservable<List<DeviceSetting>>()
            )
    }

    override fun getSettings(uuid: UUID): Single<List<DeviceSetting>> {
        // No settings are added, so none are sent to change. The first list reported back is the
        // result.
        // Each retry subscribes again, so callbacks are registered afresh and a new scan starts.
        // take(1) ends the stream on the first list, which triggers cleanup.
        return Observable.defer<List<DeviceSetting>> {
            // A fresh, empty PendingSettings is made for every attempt, because cleanup calls
            // finish() on the previous one and onDisconnected checks isFinished.
            configureSettingsObservable(uuid, toPendingSettings(emptyList()))
        }
            .retryWhen(RetryWithDelay(2, 500))
            .take(1)
            .singleOrError()
    }

    /**
     * Settings are added in list order, and an empty list yields an empty PendingSettings.
     */
    private fun toPendingSettings(settings: List<DeviceSetting>): PendingSettings {
        val pendingSettings = dataDelegate.makeNewPendingSettings()
        for (deviceSetting in settings) {
            pendingSettings.add(deviceSetting)
        }

        return pendingSettings
    }

    /**
     * Observable.create runs startSettingsConfiguration once per subscriber, so each subscription
     * gets its own callbacks and its own scan.
     */
    private fun configureSettingsObservable(uuid: UUID, settings: PendingSettings): Observable<List<DeviceSetting>> {
        return Observable.create<List<DeviceSetting>>{
            startSettingsConfiguration(this, settings, uuid, it)
        }
    }

    companion object {
        private fun startSettingsConfiguration(
            device: ResidentialUniKeyMobileDevice,
            pendingSettings: PendingSettings,
            readerUuid: UUID,
            emitter: ObservableEmitter<List<DeviceSetting>>
        ) {
            // The target command is set before scanning starts, so the connection carries these
            // settings.
            device.pendingCommandsBuilder.setTargetCommands(SetSettingsCommand(pendingSettings))
            // Query and update results both go to onNext, so one subscription can emit several
            // lists.
            val queryResultCallback = LockSettingsQueryResultCallback { settings: List<DeviceSetting> ->
                emitQueryResult(emitter, settings)
            }
            val updateCallback = LockSettingsUpdateCallback { settings: List<DeviceSetting> ->
                emitUpdateResult(emitter, settings)
            }
            // The reader UUID captured here lets onDisconnected ignore disconnects reported for
            // other devices.
            val disconnectCallback = ProtocolMachineDisconnectCallback { disconnectUUID: UUID? ->
                onDisconnected(emitter, readerUuid, pendingSettings, disconnectUUID)
            }
            val connectionFailedCallback = EstablishConnectionFailureCallback { unused: Void? ->
                onConnectionFailed(emitter, unused)
            }
            val commandTimeoutCallback: CommandTimeoutCallback = object : CommandTimeoutCallback {
                override fun onResult(result: Unit) {
                    // The check keeps onError from being called on a disposed emitter, where
                    // RxJava would pass the error to its global handler instead.
                    if (!emitter.isDisposed) {
                        emitter.onError(SettingsIdleTimeoutException())
                        Unilog.i("SettingsIdle timeout exception")
                        Unilog.i("CommandTimeoutCallback: Emitter not disposed")
                    }
                }
            }
            // Callbacks are registered before the scan starts, so results from the connection
            // reach this emitter.
            device.callbackManager.addCallback(disconnectCallback)
            device.callbackManager.addCallback(connectionFailedCallback)
            device.callbackManager.addCallback(commandTimeoutCallback)
            device.callbackManager.addCallback(updateCallback)
            device.callbackManager.addCallback(queryResultCallback)
            device.bluetoothServiceClient.startScan(readerUuid)
            // The cancellable runs on dispose and also after onError, because the create emitter
            // disposes itself on a terminal event.
            emitter.setCancellable {
                removeCallbacksAndFinish(
                    device,
                    disconnectCallback,
                    connectionFailedCallback,
                    commandTimeoutCallback,
                    updateCallback,
                    queryResultCallback,
                    pendingSettings
                )
            }
        }

        /**
         * Undoes everything startSettingsConfiguration set up, including returning the pending
         * command to the default through RUniKey, so a later connection does not reuse these
         * settings.
         */
        private fun removeCallbacksAndFinish(
            device: ResidentialUniKeyMobileDevice,
            disconnectCallback: ProtocolMachineDisconnectCallback,
            connectionFailedCallback: EstablishConnectionFailureCallback,
            commandTimeoutCallback: CommandTimeoutCallback,
            updateCallback: LockSettingsUpdateCallback,
            queryResultCallback: LockSettingsQueryResultCallback,
            pendingSettings: PendingSettings
        ) {
            device.callbackManager.removeCallback(disconnectCallback)
            device.callbackManager.removeCallback(connectionFailedCallback)
            device.callbackManager.removeCallback(commandTimeoutCallback)
            device.callbackManager.removeCallback(updateCallback)
            device.callbackManager.removeCallback(queryResultCallback)
            pendingSettings.finish()
            device.bluetoothServiceClient.stopScan()
            RUniKey.setPendingCommandAsDefaultCommand()
        }

        /**
         * Every connection failure ends the stream with an error, and the argument is not read.
         */
        private fun onConnectionFailed(
            emitter: ObservableEmitter<List<DeviceSetting>>,
            result: Void?
        ) {
            Unilog.i("EstablishConnectionFailureCallback: CouldNotEstablishConnectionException")
            emitter.onError(CouldNotEstabalishConnectionException())
        }

        private fun emitQueryResult(
            emitter: ObservableEmitter<List<DeviceSetting>>,
            settings: List<DeviceSetting>
        ) {
            emitter.onNext(settings)
        }

        private fun onDisconnected(
            emitter: ObservableEmitter<List<DeviceSetting>>,
            readerUuid: UUID,
            pendingSettings: PendingSettings,
            disconnectedUuid: UUID?
        ) {
            Unilog.e("Settings Configuration Observable is disposed: " + emitter.isDisposed)
            Unilog.e("Settings Configuration Observable - UUID: $readerUuid")
            Unilog.e("Settings Configuration Observable - Callback UUID: $disconnectedUuid")
            // Errors only when all three hold. For example, a subscription for reader A that gets
            // a disconnect for reader B only logs it. A null callback UUID never matches, and a
            // finished or disposed subscription is also left alone.
            if (!pendingSettings.isFinished && disconnectedUuid == readerUuid && !emitter.isDisposed) {
                Unilog.i("Disconnected from device $readerUuid!")
                emitter.onError(IllegalStateException("Disconnected before disposed for: $disconnectedUuid"))
            }
        }

        /**
         * Updates are emitted the same way as query results, so subscribers cannot tell them
         * apart.
         */
        private fun emitUpdateResult(
            emitter: ObservableEmitter<List<DeviceSetting>>,
            settings: List<DeviceSetting>
        ) {
            emitter.onNext(settings)
        }
    }
}
