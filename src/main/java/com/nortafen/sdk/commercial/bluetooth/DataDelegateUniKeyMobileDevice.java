/*
 * Holds the state of one Bluetooth interaction with a reader: each setPendingLockCommandAs method
 * loads the shared PendingCommandsBuilder before a scan is started, and the getters expose the
 * pending settings, upgrade data and server certificate that go with it. The firmware update path
 * fetches upgrade info into upgradeInfo and runs the reader's upgrade. It then waits, queries the
 * bolt state to compare device versions, reports the new version to the admin server, and finally
 * re-queues the lock toggle command. shouldCancelTTO is read by the lock toggle command's
 * predicate, so disableTTO and enableTTO change a command that is already queued. As a singleton,
 * all of these fields are shared by every caller.
 */
package com.nortafen.sdk.commercial.bluetooth;

import android.content.Context;
import android.util.Base64;

import com.nortafen.sdk.commercial.ReaderService;
import com.nortafen.sdk.commercial.model.LockUpgradeFailedException;
import com.nortafen.sdk.commercial.model.Reader;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.ReaderVersionInfo;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.PersistenceDataDelegate;
import com.nortafen.sdk.residential.GetBoltPosition;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.model.HardwareInfo;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;
import com.nortafen.sdk.support.protocol.model.commands.SetSettingsCommand;

import dagger.Lazy;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataDelegateUniKeyMobileDevice extends PersistenceDataDelegate implements UniKeyMobileDevice {

    /**
     * Returned unchanged by getUPCFirmwareChunkSize; nothing else in this class uses it.
     */
    private static final int UPC_FIRMWARE_CHUNK_SIZE = 900;

    // The predicate lets a pending lock/unlock cancel its timed operation
    private final Command lockToggleCommand =
        new CommandValue((byte) 16, info -> this.shouldCancelTTO);
    /**
     * Queued only by the update path, once the upgrade info has arrived.
     */
    private final Command firmwareStartCommand = new CommandValue((byte) -101);
    /**
     * Queued by setPendingLockCommandAsPair.
     */
    private final Command enrollCommand = new CommandValue((byte) 21);

    private final UniKeyCertificateStore certificateStore;
    private final IBluetoothServiceClient bluetoothServiceClient;
    private final PendingCommandsBuilder pendingCommandsBuilder;
    private final UpgradeInfoSource upgradeInfoSource;
    private final AdminClient adminClient;

    /**
     * Null until the first configure call; each later configure call finishes the previous
     * instance and replaces it.
     */
    private PendingSettings pendingSettings;

    /**
     * Set only when the upgrade info fetch succeeds and cleared by
     * setPendingLockCommandAsLockUnlock; while it is null, the three upgrade getters return null.
     */
    private UpgradeInfo upgradeInfo;

    /**
     * Read each time the lock toggle predicate is evaluated, not when the command is built, so
     * changing it affects a command that is already queued.
     */
    private boolean shouldCancelTTO = false;

    @Inject
    DataDelegateUniKeyMobileDevice(
            Context context,
            AccountProvider accountProvider,
            IBluetoothServiceClient bluetoothServiceClient,
            UniKeyCertificateStore certificateStore,
            UpgradeInfoSource upgradeInfoSource,
            PendingCommandsBuilder pendingCommandsBuilder,
            AdminClient adminClient,
            Lazy<LockManager> lockManagerLazy,
            Database database) {
        super(context, accountProvider, lockManagerLazy, database);
        this.certificateStore = certificateStore;
        this.bluetoothServiceClient = bluetoothServiceClient;
        this.upgradeInfoSource = upgradeInfoSource;
        this.pendingCommandsBuilder = pendingCommandsBuilder;
        this.adminClient = adminClient;

    }

    @Override
    public void connectToHardwareDevice(UUID hardwareId) {

        bluetoothServiceClient.startScan(hardwareId);
    }

    @Override
    public void disableTTO() {
        Unilog.v(UnikeyLogTags.UNIKEY_SDK, "Disabling TTO");
        // No command is re-queued here; the lock toggle predicate simply starts returning true.
        shouldCancelTTO = true;
    }

    @Override
    public void enableTTO() {
        Unilog.v(UnikeyLogTags.UNIKEY_SDK, "Enabling TTO");
        // Re-queueing also clears upgradeInfo, so enabling TTO discards any fetched upgrade data.
        setPendingLockCommandAsLockUnlock();
        shouldCancelTTO = false;
    }

    @Override
    public PendingSettings getPendingSettings() {
        return pendingSettings;
    }

    @Override
    public Maybe<List<String>> getServerTimingInfoCertMaybe() {
        // Always empty: this device supplies no server timing certificate.
        return Maybe.empty();
    }


    @Override
    public int getUPCFirmwareChunkSize() {
        return UPC_FIRMWARE_CHUNK_SIZE;
    }

    @Override
    public byte[] getUpgradeHeader() {
        // Null before any upgrade info has been fetched, and again after a lock/unlock command has
        // been queued.
        return upgradeInfo != null ? upgradeInfo.getUpgradeHeader() : null;
    }

    @Override
    public byte[] getUpgradeImage() {
        return upgradeInfo != null ? upgradeInfo.getUpgradeImage() : null;
    }

    @Override
    public String getUpgradeVersion() {
        return upgradeInfo != null ? upgradeInfo.getUpgradeVersion() : null;
    }

    @Override
    public byte[] getWebServerPublicCert() {
        if (certificateStore.getServerPublicCertificate() != null) {
            // The store holds the certificate as Base64 text; flag 0 is Base64.DEFAULT. A missing
            // certificate yields an empty array rather than null.
            return Base64.decode(certificateStore.getServerPublicCertificate(), 0);
        } else {
            Unilog.e(UnikeyLogTags.DATA_CONTENTS, "Server public certificate not found!");
        }
        return new byte[0];
    }

    @Override
    public PendingSettings setPendingLockCommandAsConfigure(UUID lockSettings) {
        if (pendingSettings != null) {
            // The previous settings object is finished before the reference to it is dropped.
            pendingSettings.finish();
        }

        pendingSettings = new SmartReaderPendingSettings();
        // The command wraps the same instance that is returned, so values the caller puts into it
        // reach the queued command.
        pendingCommandsBuilder.setTargetCommands(new SetSettingsCommand(pendingSettings));
        return pendingSettings;
    }

    @Override
    public Single<HardwareInfo> setPendingLockCommandAsLockStatusQuery(Reader reader) {
        // Nothing happens until subscription. The commands are set and the scan starts then, and
        // stopScan runs on success, error or disposal.
        return reader.queryBoltState()
            .doOnSubscribe(disposable -> {
                Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "bolt query interaction state");
                pendingCommandsBuilder.setTargetCommands(new GetBoltPosition());
                Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "initiating connection for bolt query");
                bluetoothServiceClient.startScan(reader.getId());
            })
            .doOnSuccess(hardwareInfo -> {
                Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "closing central connection after bolt query");
                bluetoothServiceClient.stopScan();
            })
            .doOnError(e -> bluetoothServiceClient.stopScan())
            .doOnDispose(bluetoothServiceClient::stopScan);
    }

    @Override
    public void setPendingLockCommandAsLockUnlock() {
        pendingCommandsBuilder.setCommands(lockToggleCommand);
        // Clearing here makes the upgrade getters return null once an update chain has completed
        // or a plain lock/unlock has been chosen.
        upgradeInfo = null;
    }

    @Override
    public void setPendingLockCommandAsPair() {
        pendingCommandsBuilder.setCommands(enrollCommand);
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "enrollment interaction state");
    }

    @Override
    public Observable<Reader.UpgradeState> setPendingLockCommandAsUpdate(
            final Reader reader,
            final ReaderService.OnProgressUpdateListener listener) {
        // cache() shares one fetch between the subscription below and reader.upgrade; without it,
        // each subscriber would start its own fetch.
        Single<UpgradeInfo> infoSingle = upgradeInfoSource.makeUpgradeInfoSingle(reader.getId().toString()).cache();

        // Subscribed at once, so the fetch starts when this method is called, not when the
        // returned Observable is subscribed. The error handler only logs, because the cached
        // Single replays the same error to reader.upgrade.
        infoSingle.subscribe(upgradeInfo -> {
            this.upgradeInfo = upgradeInfo;
            pendingCommandsBuilder.setCommands(firmwareStartCommand);
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "update interaction state");
        }, e ->
                Unilog.e(UnikeyLogTags.NETWORK_FAILURE,
                        "Failed to retrieve firmware versions with error: " + e.getMessage()));

        String id = reader.getId().toString();
        // Only assembled here; its delayed subscription means nothing runs until the concat chain
        // reaches it.
        Observable<Reader.UpgradeState> lockUpgradeStateObservable = makeLockStatusQueryObservable(reader);
        // Emits the upgrade states, then IMAGE_VERIFIED, then NOTIFIED_SERVER. An error anywhere
        // ends the chain before doOnComplete, so in that case the lock toggle command is not
        // re-queued.
        return reader.upgrade(infoSingle, listener)
                .concatWith(lockUpgradeStateObservable)
                .concatWith(getNotifyServerUpgradeStateObservable(id))
                .doOnComplete(this::setPendingLockCommandAsLockUnlock);
    }

    @Override
    public void stopScanning() {

        bluetoothServiceClient.stopScan();
    }

    /**
     * The callback is never invoked.
     */
    @Override
    public void verifyLockPermission(UUID lockId, String reason,
                                     byte[] cardId, LockVerifyPermissionCallback callback) {
        //no op
    }

    private Observable<Reader.UpgradeState> getNotifyServerUpgradeStateObservable(String id) {
        // defer makes upgradeInfo be read at subscription time, after the upgrade and verification
        // have run, rather than when the chain is assembled and the field may still be null.
        return Observable.defer(() ->
                adminClient.putReaderVersion(id, new ReaderVersionInfo(upgradeInfo.getUpgradeVersion()))
                        .subscribeOn(Schedulers.io())
                        .map(responseBody -> Reader.UpgradeState.NOTIFIED_SERVER)
                        .toObservable()
        );
    }

    /**
     * The first subscription waits 25 s, each attempt times out after 10 s, and retry(2) allows up
     * to three attempts, so the worst case is 25 + 3 × 10 = 55 s. Each resubscription re-runs
     * doOnSubscribe, which re-queues the bolt query and restarts the scan; each timeout disposes
     * the attempt, which stops the scan.
     */
    private Observable<Reader.UpgradeState> makeLockStatusQueryObservable(Reader reader) {
        return setPendingLockCommandAsLockStatusQuery(reader)
                .timeout(10, TimeUnit.SECONDS)
                .retry(2)
                .delaySubscription(25, TimeUnit.SECONDS)
                .map(hardwareInfo -> {
                    Unilog.i(String.format("UpgradeReader Verifying Reader DeviceVersion: %s, Hardware DeviceVersion: %s",
                            reader.getUpgradedDeviceVersionString(), hardwareInfo.getDeviceVersion()));
                    // Objects.equals treats two nulls as a match. The retry sits upstream of this
                    // map, so a version mismatch fails the chain at once and is not retried.
                    if (!Objects.equals(reader.getUpgradedDeviceVersionString(), hardwareInfo.getDeviceVersion())) {
                        throw new LockUpgradeFailedException(LockUpgradeFailedException.Reason.IMAGE_NOT_VERIFIED);
                    }
                    return Reader.UpgradeState.IMAGE_VERIFIED;
                })
                .toObservable();
    }
}
