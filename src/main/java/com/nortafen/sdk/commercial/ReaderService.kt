/*
 * Exposes reader operations (pairing, settings configuration, touch-to-open, renaming, upgrading
 * and listing) as RxJava streams built over the protocol callback manager. Most streams register a
 * protocol callback when subscribed and remove it on dispose, through
 * CallbackManagerAdapterObservableOnSubscribe or an inline setCancellable. Before Bluetooth work,
 * pair, touchToOpen, configure and upgrade call optionalBluetoothErrorObservable, which
 * substitutes a FeatureUnavailableException stream when advertising is unavailable. Pairing
 * switches the mobile device's pending lock command to pair and merges enrollment callbacks into
 * enrollment states. It then registers the reader with the admin server and pushes it into
 * readerAddedSubject, which getReaders folds into the lists of its current subscribers.
 */
package com.nortafen.sdk.commercial

import android.os.Bundle

import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource
import com.nortafen.sdk.commercial.model.Bluetooth
import com.nortafen.sdk.commercial.model.Reader
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice
import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.network.wallet.values.Session
import com.nortafen.sdk.commercial.usecase.UpdateReaderName
import com.nortafen.sdk.commercial.values.AutoValueReader
import com.nortafen.sdk.commercial.values.ReaderValue
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.Pair
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.common.rxadapter.Notification
import com.nortafen.sdk.common.sync.DataEvent
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory
import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.bluetooth.exceptions.FeatureUnavailableException
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.BaseCallback
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.TouchToOpenBeginCallback
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult
import com.nortafen.sdk.support.protocol.machinedelegateimpl.LockSettingsQueryResultCallback
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Singleton scope makes readerAddedSubject shared by every caller, so a reader paired through one
 * pair subscription reaches every getReaders stream subscribed at that moment.
 */
@Singleton
class ReaderService @Inject constructor(private val bluetooth: Bluetooth,
                                        private val callbackManager: UniKeyProtocolCallbackManager,
                                        private val uniKeyMobileDevice: UniKeyMobileDevice,
                                        private val adminClient: AdminClient,
                                        private val sdkDataStore: SdkDataStore,
                                        private val readerSyncedDataSource: ReaderSyncedDataSource,
                                        private val uniKeyDatabase: UniKeyDatabase,
                                        private val advertisingService: AdvertisingService,
                                        private val updateReaderName: UpdateReaderName) {
    /**
     * A PublishSubject keeps no history: readers added while no getReaders stream is subscribed
     * are not replayed, and later lists come only from what the synced data source has stored.
     */
    private val readerAddedSubject = PublishSubject.create<Reader>()

    /**
     * The getter builds a new transformer on each access; upstream work is subscribed on the IO
     * scheduler and results are delivered on the Android main thread.
     */
    private val completableSchedulerTransformer: CompletableTransformer
        get() = CompletableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Same scheduling as completableSchedulerTransformer, for Observable streams of any element
     * type.
     */
    private fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Each access creates a new cold observable, so every subscription registers its own
     * LockEnrollBeginCallback. A null bundle is swapped for an empty one because RxJava 2 rejects
     * null in onNext; the bundle is then discarded by map, so every begin event becomes BEGUN.
     */
    private val lockEnrollBeginObservable: Observable<Reader.EnrollmentState>
        get() = Observable.create(CallbackManagerAdapterObservableOnSubscribe(object : BaseCallbackFactory<Bundle, LockEnrollBeginCallback> {
            override fun make(emitter: ObservableEmitter<Bundle>): LockEnrollBeginCallback {
                return LockEnrollBeginCallback { bundle ->
                    Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "enrollBegan callback called with: bundle = [$bundle]")
                    emitter.onNext(bundle ?: Bundle())
                }
            }
        })).map { enrollBeganIntent -> Reader.EnrollmentState.BEGUN }

    /**
     * Never emits a value; it only errors with LockEnrollFailedException, and through mergeWith in
     * getPairObservable that error ends the whole pairing stream.
     */
    private val lockEnrollFailedObservable: Observable<Reader.EnrollmentState>
        get() = Observable.create<Reader.EnrollmentState> { e ->
            val callback = LockEnrollFailedCallback { bundle ->
                Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "onResult() called with: bundle = [$bundle]")

                val reason: LockEnrollFailedException.Reason
                // -11 marks a reader that is already paired
                if (bundle!!.getInt("com.nortafen.kevo.CERT_RESULT_KEY") == -0b1011) {
                    reason = LockEnrollFailedException.Reason.ALREADY_PAIRED
                } else {
                    reason = LockEnrollFailedException.Reason.UNKNOWN
                }
                e.onError(LockEnrollFailedException(reason))
            }
            callbackManager.addCallback(callback)
            // Removing the callback on dispose keeps a finished pairing attempt from reacting to
            // failures of a later one.
            e.setCancellable { callbackManager.removeCallback(callback) }
        }

    /**
     * Emits exactly one result and then completes. pair shares it so that the PAIRED branch and
     * the server-registration branch both read that one emission through a single
     * LockEnrollSuccessCallback registration.
     */
    private val lockEnrollResultObservable: Observable<LockEnrollResult>
        get() = Observable.create(CallbackManagerAdapterObservableOnSubscribe(object : BaseCallbackFactory<LockEnrollResult, LockEnrollSuccessCallback> {
            override fun make(emitter: ObservableEmitter<LockEnrollResult>): LockEnrollSuccessCallback {
                return LockEnrollSuccessCallback { result ->
                    Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "lockEnrollResult callback called with: lockenrollresult = [$result]")
                    emitter.onNext(result)
                    emitter.onComplete()
                }
            }
        }))

    /**
     * Turns the enrollment result into a server-registered Reader: it pairs the name with the
     * result, calls makeCreateLock, announces the reader on readerAddedSubject, then stores it
     * locally. NOTIFIED_SERVER is emitted only after the store completes, and flatMapCompletable
     * also waits for the upstream to complete, which happens because the enrollment result stream
     * completes after its one result.
     */
    private fun getLockEnrollSuccessObservable(sharedLockEnrollResultObservable: Observable<LockEnrollResult>,
                                               name: String,
                                               organization: Organization): Observable<Reader.EnrollmentState> {
        return sharedLockEnrollResultObservable
                .flatMapSingle { this.makeNameEnrollmentObservable(it, name) }
                .flatMapSingle { this.makeCreateLock(it, organization) }
                .doOnNext {
                    Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "notifying getReaders consumers of new reader")
                    readerAddedSubject.onNext(it)
                }
                .flatMapCompletable { readerSyncedDataSource.store(it) }
                .andThen(Observable.just(Reader.EnrollmentState.NOTIFIED_SERVER))
    }

    /**
     * Emits PAIRED as soon as the enrollment result arrives, without waiting for the server call,
     * so PAIRED comes before NOTIFIED_SERVER.
     */
    private fun getPairedStateObservable(sharedLockEnrollResultObservable: Observable<LockEnrollResult>): Observable<Reader.EnrollmentState> {
        return sharedLockEnrollResultObservable.map { enrolledIntent -> Reader.EnrollmentState.PAIRED }
    }

    private fun getPairObservable(sharedLockEnrollResultObservable: Observable<LockEnrollResult>,
                                  readerName: String,
                                  organization: Organization): Observable<Reader.EnrollmentState> {
        // take(3) ends pairing after three items of any kind, in the normal case BEGUN, PAIRED,
        // NOTIFIED_SERVER. The pending command is set to pair on subscribe, and doFinally resets
        // it to lock/unlock after completion, error, timeout or dispose.
        return lockEnrollBeginObservable.mergeWith(lockEnrollFailedObservable).mergeWith(getPairedStateObservable(sharedLockEnrollResultObservable)).mergeWith(getLockEnrollSuccessObservable(sharedLockEnrollResultObservable, readerName, organization)).take(3).doOnSubscribe { disposable -> uniKeyMobileDevice.setPendingLockCommandAsPair() }.doFinally { uniKeyMobileDevice.setPendingLockCommandAsLockUnlock() }
    }

    /**
     * Wraps the name and result into a Single so they can travel together through flatMapSingle
     * into makeCreateLock.
     */
    private fun makeNameEnrollmentObservable(lockEnrollResult: LockEnrollResult, name: String): Single<Pair<String, LockEnrollResult>> {
        return Single.just(Pair(name, lockEnrollResult))
    }

    /**
     * Builds a server Session from the enrollment certificates, device version and organization
     * id, and pairs the lock through adminClient on the IO scheduler. It saves the permission the
     * server returns, then builds a Reader from the lock id, name, organization and device
     * version.
     */
    private fun makeCreateLock(stringLockEnrollResultPair: Pair<String, LockEnrollResult>, organization: Organization): Single<Reader> {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "makeCreateLockMaybe() called with: stringLockEnrollResultPair = [makeCreateLockMaybe() called with: stringLockEnrollResultPair = [$stringLockEnrollResultPair], organization = [$organization]")

        val name = stringLockEnrollResultPair.first
        val lockEnrollResult = stringLockEnrollResultPair.second

        val session = Session(name,
                lockEnrollResult.hardwareCert.asBase64EncodedString(),
                lockEnrollResult.deviceCert,
                lockEnrollResult.deviceVersion,
                lockEnrollResult.sessionCert,
                "",
                0,
                organization.id)

        // A failure of the server call errors this Single, which errors the success branch and so
        // ends the pairing stream.
        return adminClient.pair(lockEnrollResult.lockId, session)
                .subscribeOn(Schedulers.io())
                .flatMap { createReaderSessionsResponse ->
                    val permission = createReaderSessionsResponse.permission

                    Unilog.v(UnikeyLogTags.DATA_STATE, "storing permission from server")

                    sdkDataStore.getClearSharedSecretBetweenLockAndMobileDeviceSingle(lockEnrollResult.lockId).subscribe()
                    // A null permission in the response throws here, which errors the Single and
                    // the pairing stream.
                    uniKeyDatabase.savePermission(permission!!)

                    // The Notification carries no data; it only signals that the permission was
                    // saved before map builds the reader.
                    Single.just(Notification.INSTANCE)
                }
                .map {
                    Unilog.v("mapping to reader")
                    // sanitize the organization
                    val reader = AutoValueReader.create(lockEnrollResult.lockId,
                            name,
                            Organization.create(organization.id, organization.name),
                            stringLockEnrollResultPair.second.deviceVersion,
                            "",
                            false,
                            "UNKN0010001")

                    // The reader gets the callback manager and bluetooth's status stream so it can
                    // run its own protocol operations.
                    Reader(reader, callbackManager, bluetooth.statusObservable())
                }
    }

    /**
     * Connects to the reader and emits the settings it reports back.
     */
    private fun makeUpdatedSettingsObservable(pendingSettings: PendingSettings, lockId: UUID): Observable<List<DeviceSetting>> {
        // Each subscription stops advertising and remembers whether it had to, so dispose can
        // restart it. Query results and update results are both emitted as setting lists. The
        // stream never completes by itself; the caller must dispose it, which removes all four
        // callbacks, finishes the pending settings and stops scanning.
        return Observable.create { e ->
            val restartAdvertising = advertisingService.stop()

            // Connect to reader
            uniKeyMobileDevice.connectToHardwareDevice(lockId)

            val lockSettingsQueryResultConsumer = LockSettingsQueryResultCallback { result -> e.onNext(result) }
            val lockSettingsUpdateCallback = LockSettingsUpdateCallback { result -> e.onNext(result) }
            // Only a disconnect from this reader that comes before the pending settings finish
            // counts as an error; disconnects from other readers are ignored.
            val disconnectCallback = ProtocolMachineDisconnectCallback { uuid ->
                if (!pendingSettings.isFinished && uuid == lockId && !e.isDisposed) {
                    e.onError(UniKeyException(ExceptionType.UNEXPECTED_DISCONNECT))
                }
            }
            // Any connection failure errors the stream, whatever reader it came from, unless the
            // subscriber has already disposed.
            val connectionErrorCallback = EstablishConnectionFailureCallback { pairingErrorEvent ->
                if (!e.isDisposed) {
                    e.onError(UniKeyException(ExceptionType.FAILED_TO_CONNECT))
                }
            }

            callbackManager.addCallback(lockSettingsQueryResultConsumer)
            callbackManager.addCallback(disconnectCallback)
            callbackManager.addCallback(connectionErrorCallback)
            callbackManager.addCallback(lockSettingsUpdateCallback)
            // Callbacks are removed before the pending settings are finished and scanning is
            // stopped, so no result from this connection is delivered after teardown starts.
            e.setCancellable {
                callbackManager.removeCallback(lockSettingsQueryResultConsumer)
                callbackManager.removeCallback(lockSettingsUpdateCallback)
                callbackManager.removeCallback(disconnectCallback)
                callbackManager.removeCallback(connectionErrorCallback)

                pendingSettings.finish()
                uniKeyMobileDevice.stopScanning()

                if (restartAdvertising) {
                    advertisingService.start()
                }
            }
        }
    }

    /**
     * Returns null when advertising is available; callers test for null to pick their real stream.
     * The type parameter lets the same check serve every stream type.
     */
    private fun <T> optionalBluetoothErrorObservable(): Observable<T>? {
        if (!bluetooth.isAdvertisingAvailable()) {
            return Observable.error(FeatureUnavailableException())
        }
        return null
    }

    /**
     * Order matters: the configure command is made pending for this reader id first, then the
     * local settings source is subscribed so each setting lands in pendingSettings. That
     * subscription happens even when Bluetooth is unavailable, and its completion or error
     * finishes the pending settings and stops scanning. The returned stream is not subscribed
     * here.
     */
    fun configure(settingsFromMobileDevice: Observable<DeviceSetting>, reader: Reader): Observable<List<DeviceSetting>> {
        val pendingSettings = uniKeyMobileDevice.setPendingLockCommandAsConfigure(reader.id)
        val pendingSettingsObserver = PendingSettingsObserver(pendingSettings, uniKeyMobileDevice)
        settingsFromMobileDevice.subscribe(pendingSettingsObserver)

        val observable: Observable<List<DeviceSetting>>? = optionalBluetoothErrorObservable()
        return observable ?: makeUpdatedSettingsObservable(pendingSettings, reader.id)
    }

    fun disableTouchToOpen() {
        // Only turns touch-to-open off; the pending lock command is left as it is.
        uniKeyMobileDevice.disableTTO()
    }

    fun enableTouchToOpen() {
        // The pending command is reset to lock/unlock before TTO is enabled, so a pending pair,
        // configure or update command is replaced.
        uniKeyMobileDevice.setPendingLockCommandAsLockUnlock()
        uniKeyMobileDevice.enableTTO()
    }

    fun getReader(organization: Organization, readerId: UUID): Observable<DataEvent<Reader>> {
        // Each list update emits one DataEvent per reader with the matching id. A list without
        // that id emits nothing for that update, so a removal produces no event. For example,
        // lists [A], [A, B] and [A] with readerId B emit once, from the second list.
        return getReaders(organization).flatMap { readersDataEvent ->
            Observable.fromIterable(readersDataEvent.data)
                    .filter { reader -> reader.id == readerId }
                    .map { reader -> DataEvent<Reader>(reader, readersDataEvent.from, readersDataEvent.error) }
        }
    }

    fun getReaders(organization: Organization): Observable<DataEvent<List<Reader>>> {
        // Reader values become Reader models. An empty source yields one empty list tagged SOURCE.
        // Each list then seeds a scan over readerAddedSubject, which emits the list first and
        // re-emits it, tagged UI, as each newly paired reader is merged in. Because this is
        // flatMap, earlier scans keep running when a later source list arrives.
        return readerSyncedDataSource.getReaders(organization)
                .flatMap(FlatMapReaderValuesToReaderModelsFunction(callbackManager, bluetooth))
                .defaultIfEmpty(DataEvent<List<Reader>>(mutableListOf(), SyncedDataSourceObservableFactory.From.SOURCE))
                .flatMap(Function<DataEvent<List<Reader>>, Observable<out DataEvent<List<Reader>>>> { readersFromPair ->
                    readerAddedSubject.scan(readersFromPair, ReaderListMergeBiFunction())
                })
                .compose(applySchedulers<DataEvent<List<Reader>>>())
    }

    fun pair(readerName: String, organization: Organization): Observable<Reader.EnrollmentState> {
        // Sharing lets the PAIRED and server-registration branches use one enrollment-success
        // callback registration, and both see the same result.
        val sharedLockEnrollResultObservable = lockEnrollResultObservable.share()
        var observable: Observable<Reader.EnrollmentState>? = optionalBluetoothErrorObservable()
        if (observable == null) {
            // The 60-second timeout counts from subscription to the first state and then between
            // states. Advertising is started when pair is called, not when the stream is
            // subscribed.
            observable = getPairObservable(sharedLockEnrollResultObservable, readerName, organization).timeout(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            advertisingService.start()
        }
        return observable!!
    }

    fun touchToOpen(): Observable<TouchToOpenResult> {
        // Each of the three streams registers its own callback per subscription, and none
        // completes, so the merged stream runs until it is disposed.
        val touchToOpenBeganObservable = Observable.create<TouchToOpenResult>(CallbackManagerAdapterObservableOnSubscribe(object : BaseCallbackFactory<TouchToOpenResult, TouchToOpenBeginCallback> {
            override fun make(emitter: ObservableEmitter<TouchToOpenResult>): TouchToOpenBeginCallback {
                return TouchToOpenBeginCallback {
                    emitter.onNext(TouchToOpenResult(TouchToOpenAttempt.BEGIN, null))
                }
            }
        }))

        val credentialPresentedObservable = Observable.create<TouchToOpenResult>(CallbackManagerAdapterObservableOnSubscribe(object : BaseCallbackFactory<TouchToOpenResult, LockActionSuccessCallback> {
            override fun make(emitter: ObservableEmitter<TouchToOpenResult>): LockActionSuccessCallback {
                return LockActionSuccessCallback { hardwareInfo ->
                    emitter.onNext(TouchToOpenResult(TouchToOpenAttempt.CREDENTIAL_PRESENTED, hardwareInfo.lockId))
                }
            }
        }))

        val credentialPresentedFailedObservable = Observable.create<TouchToOpenResult>(CallbackManagerAdapterObservableOnSubscribe(object : BaseCallbackFactory<TouchToOpenResult, UPCErrorResultCallback> {
            override fun make(emitter: ObservableEmitter<TouchToOpenResult>): UPCErrorResultCallback {
                return UPCErrorResultCallback { result ->
                    if (result.commandType != null && result.commandType == 0x10.toByte()) {
                        val touchToOpenAttempt =
                                when (result.resultCode) {
                                    -0b10000, -0b1101 -> TouchToOpenAttempt.INVALID_CREDENTIAL
                                    +0b100101100 -> TouchToOpenAttempt.MISSING_CREDENTIAL
                                    else -> return@UPCErrorResultCallback
                                }
                        emitter.onNext(TouchToOpenResult(touchToOpenAttempt, null))
                    }
                }
            }
        }))

        var observable: Observable<TouchToOpenResult>? = optionalBluetoothErrorObservable()
        if (observable == null) {
            observable = Observable.merge(touchToOpenBeganObservable,
                    credentialPresentedObservable,
                    credentialPresentedFailedObservable)

            // Advertising and TTO are switched on at call time, and only when advertising is
            // available; disposing the stream removes the callbacks but does not switch them off.
            advertisingService.start()
            uniKeyMobileDevice.enableTTO()
        }

        return observable
    }

    fun updateName(organization: Organization, readerId: UUID, readerName: String): Completable {
        // The rename runs through the UpdateReaderName use case, subscribed on IO and observed on
        // the main thread.
        return updateReaderName(organization.id, readerId, readerName)
            .compose(completableSchedulerTransformer)
    }

    @Throws(UniKeyException::class)
    fun upgrade(reader: Reader, onProgressUpdateListener: OnProgressUpdateListener?): Observable<Reader.UpgradeState> {
        // The check throws synchronously, before any stream exists, so callers must catch
        // UniKeyException as well as handle stream errors.
        if (!reader.isUpgradeAvailable) {
            throw UniKeyException(ExceptionType.UPGRADE_UNAVAILABLE)
        }

        // The update command is made pending before the Bluetooth check, so it replaces the
        // previous pending command even when the returned stream is a FeatureUnavailableException.
        val pendingCommand = uniKeyMobileDevice.setPendingLockCommandAsUpdate(reader, onProgressUpdateListener)

        var observable: Observable<Reader.UpgradeState>? = optionalBluetoothErrorObservable()
        if (observable == null) {
            observable = pendingCommand.compose(applySchedulers<Reader.UpgradeState>())
        }
        return observable
    }

    enum class TouchToOpenAttempt {
        BEGIN,
        CREDENTIAL_PRESENTED,
        INVALID_CREDENTIAL,
        MISSING_CREDENTIAL
    }

    data class TouchToOpenResult(val result: TouchToOpenAttempt, val deviceUuid: UUID?)

    /**
     * Folds each newly paired reader into the latest list, matching by id. For example, with [A,
     * B], a new C gives [A, B, C], and an updated B gives [A, C, B], because the old B is removed
     * and the new one is appended. The result is always tagged UI.
     */
    private class ReaderListMergeBiFunction : BiFunction<DataEvent<List<Reader>>, Reader, DataEvent<List<Reader>>> {

        @Throws(Exception::class)
        override fun apply(readersDataEvent: DataEvent<List<Reader>>, reader: Reader): DataEvent<List<Reader>> {
            // Each merge works on a copy of the data, so lists already emitted are never changed.
            // Null data is treated as an empty list.
            val readers = readersDataEvent.data?.toMutableList() ?: mutableListOf()
            if (!hasReaderWithId(readers, reader)) {
                readers.add(reader)
            } else {
                replaceReader(readers, reader)
            }

            return DataEvent<List<Reader>>(readers, SyncedDataSourceObservableFactory.From.UI)
        }

        /**
         * Linear search by id; a reader matches when its UUID is equal, not when it is the same
         * instance.
         */
        private fun hasReaderWithId(readers: List<Reader>, reader: Reader): Boolean {
            return readerWithId(readers, reader.id) != null
        }

        private fun readerWithId(readers: List<Reader>, uuid: UUID): Reader? {
            for (r in readers) {
                if (r.id == uuid) {
                    return r
                }
            }
            return null
        }

        /**
         * Replacing removes the first reader with the id and appends the new one, so the replaced
         * reader moves to the end of the list.
         */
        private fun replaceReader(readers: MutableList<Reader>, reader: Reader) {
            val readerWithId = readerWithId(readers, reader.id)
            if (readerWithId != null) readers.remove(readerWithId)
            readers.add(reader)
        }
    }

    /**
     * Bridges the callback manager to an emitter: the factory makes one callback per subscription,
     * bound to that emitter, and dispose removes exactly that callback.
     */
    private inner class CallbackManagerAdapterObservableOnSubscribe<T, out U : BaseCallback<*>>(private val baseCallbackFactory: BaseCallbackFactory<T, U>) : ObservableOnSubscribe<T> {

        override fun subscribe(e: ObservableEmitter<T>) {
            val callback = baseCallbackFactory.make(e)
            callbackManager.addCallback(callback)
            e.setCancellable { callbackManager.removeCallback(callback) }
        }
    }

    /**
     * bluetooth is passed as the provider, and get() is called once for each reader built.
     */
    private class FlatMapReaderValuesToReaderModelsFunction(private val callbackManager: UniKeyProtocolCallbackManager, private val bluetoothDisabledObservableProvider: Provider<Observable<Notification>>) : Function<DataEvent<List<ReaderValue>>, Observable<DataEvent<List<Reader>>>> {

        /**
         * Converts each source list into Reader models while keeping its from tag. A non-null list
         * is mapped item by item into one list; null data passes through as a null-data event with
         * the same tag.
         */
        override fun apply(readersFromPair: DataEvent<List<ReaderValue>>): Observable<DataEvent<List<Reader>>> {
            val observable: Observable<DataEvent<List<Reader>>>
            val data = readersFromPair.data
            if (data != null) {
                observable = Observable.fromIterable(data)
                        .map { reader -> Reader(reader, callbackManager, bluetoothDisabledObservableProvider.get()) }
                        .toList()
                        .map { readers -> DataEvent<List<Reader>>(readers, readersFromPair.from) }
                        .toObservable()
            } else {
                observable = Observable.just(DataEvent<List<Reader>?>(null, readersFromPair.from) as DataEvent<List<Reader>>)
            }
            return observable
        }
    }

    /**
     * Feeds settings entered on the mobile device into the pending configure command. Completion
     * or error of that source finishes the pending settings and stops scanning, which ends the
     * settings exchange with the reader.
     */
    private class PendingSettingsObserver constructor(private val pendingSettings: PendingSettings, private val uniKeyMobileDevice: UniKeyMobileDevice) : Observer<DeviceSetting> {

        private fun terminateConnection() {
            pendingSettings.finish()
            uniKeyMobileDevice.stopScanning()
        }

        override fun onSubscribe(d: Disposable) {
            // Unused
        }

        override fun onNext(setting: DeviceSetting) {
            // Settings are appended in arrival order.
            pendingSettings.add(setting)
        }

        override fun onError(e: Throwable) {
            terminateConnection()
        }

        override fun onComplete() {
            terminateConnection()
        }
    }

    interface OnProgressUpdateListener {
        fun onProgressUpdate(percentage: Int)
    }

    /**
     * Builds a protocol callback that forwards events to the given emitter;
     * CallbackManagerAdapterObservableOnSubscribe calls it once per subscription.
     */
    interface BaseCallbackFactory<T, out U : BaseCallback<*>> {
        fun make(emitter: ObservableEmitter<T>): U
    }

    /**
     * The exception message is taken from the reason, so subscribers can read either the message
     * or reason.
     */
    class LockEnrollFailedException(val reason: Reason) : Throwable(reason.message) {

        enum class Reason private constructor(val message: String) {
            ALREADY_PAIRED("Reader Pairing Failed: Reader Is Already Paired!"),
            UNKNOWN("Reader Pairing Failed: Reason Unknown")
        }
    }

}
