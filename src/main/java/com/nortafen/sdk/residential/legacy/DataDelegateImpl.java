/*
 * Supplies lock-protocol data to the DataDelegate interface on top of PersistenceDataDelegate:
 * firmware upgrade bytes, the server certificate, timing certificates and pending settings.
 * Firmware data arrives as a local broadcast. The broadcast bundle either replaces or clears the
 * three upgrade fields, and the getters return those fields as they are. The constructor starts
 * time sync and lock history with the shared callback manager. The two broadcast receivers are
 * registered with the local broadcast manager only in init(). verifyLockPermission sends a network
 * request and queues the caller's callback on that same callback manager.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.PersistenceDataDelegate;
import com.nortafen.sdk.residential.GetFirmwareBroadcastReceiver;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.NetworkManager;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;

import dagger.Lazy;

import io.reactivex.Maybe;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of DataDelegate built on PersistenceDataDelegate.
 */
@Singleton
public class DataDelegateImpl extends PersistenceDataDelegate implements DataDelegate {

    /**
     * Upgrade payload state: all three stay null until a firmware broadcast with a bundle arrives,
     * and a null bundle resets them to null together.
     */
    private byte[] upgradeHeader;
    private byte[] upgradeImage;
    private String upgradeVersion;

    /**
     * Most recent object from makeNewPendingSettings; null before its first call.
     */
    private PendingSettings pendingSettings;

    private final GetFirmwareBroadcastReceiver firmwareBroadcastReceiver
            = new GetFirmwareBroadcastReceiver(bundle -> {
        Unilog.v("Received firmware upgrade data");
        if (bundle == null) {
            clearUpgradeData();
        } else {
            storeUpgradeData(bundle);
        }
    });

    private final LocalBroadcastManager localBroadcastManager;

    private final TimeSyncService timeSyncService;

    private final UniKeyProtocolCallbackManager callbackManager;
    private final UniKeyCertificateStore certificateStore;
    private final Database database;

    private final ServerVerificationBroadcastReceiver serverVerificationReceiver;
    private final Lazy<LockManager> lockManagerLazy;

    @Inject
    public DataDelegateImpl(Context context,
                            UniKeyProtocolCallbackManager callbackManager,
                            AccountProvider accountProvider,
                            LocalBroadcastManager localBroadcastManager,
                            TimeSyncService timeSyncService,
                            LockHistoryService lockHistoryService,
                            UniKeyCertificateStore certificateStore,
                            Database database,
                            Lazy<LockManager> lockManagerLazy) {
        super(context, accountProvider, lockManagerLazy, database);

        this.localBroadcastManager = localBroadcastManager;
        this.timeSyncService = timeSyncService;
        this.callbackManager = callbackManager;
        this.certificateStore = certificateStore;
        this.database = database;
        this.lockManagerLazy = lockManagerLazy;

        // Both services get the same callback manager that verifyLockPermission later adds
        // callbacks to.
        this.timeSyncService.initializeTimeSync(callbackManager);
        lockHistoryService.initializeLockHistory(callbackManager);

        // Created here but registered with the broadcast manager only in init().
        serverVerificationReceiver = new ServerVerificationBroadcastReceiver(callbackManager);
    }

    private void clearUpgradeData() {
        upgradeHeader = null;
        upgradeImage = null;
        upgradeVersion = null;
    }

    private void storeUpgradeData(Bundle bundle) {
        String headerBase64 = bundle.getString("com.nortafen.kevo.LOCK_FIRMWARE_HEADER_KEY");
        String imageBase64 = bundle.getString("com.nortafen.kevo.LOCK_FIRMWARE_IMAGE_KEY");
        // Header and image travel as Base64 strings in the bundle and are decoded to raw bytes
        // once here, so the getters return ready bytes.
        upgradeHeader = Base64.decode(headerBase64, Base64.DEFAULT);
        upgradeImage = Base64.decode(imageBase64, Base64.DEFAULT);
        Unilog.v("Setting upgrade data in data delegate");
        // The version is copied as a plain string, without decoding.
        upgradeVersion = bundle.getString("com.nortafen.kevo.LOCK_VERSION_KEY");
    }

    @Override
    public PendingSettings getPendingSettings() {
        return pendingSettings;
    }

    @Override
    public Maybe<List<String>> getServerTimingInfoCertMaybe() {
        return timeSyncService.getServerTimingInfoCertMaybe();
    }

    @Override
    public int getUPCFirmwareChunkSize() {
        // Fixed chunk size handed to the protocol layer; nothing in this class derives or changes
        // it.
        return 900;
    }

    @Override
    public byte[] getUpgradeHeader() {
        return upgradeHeader;
    }

    @Override
    public byte[] getUpgradeImage() {
        return upgradeImage;
    }

    @Override
    public String getUpgradeVersion() {
        return upgradeVersion;
    }

    @Override
    public byte[] getWebServerPublicCert() {
        String serverCert = certificateStore.getServerPublicCertificate();
        // Decoded on every call, so each caller gets a new byte array built from the stored Base64
        // string.
        return Base64.decode(serverCert, Base64.DEFAULT);
    }

    @Override
    public void init() {
        // Parent setup and database initialization both finish before either receiver is attached.
        super.init();
        database.initialize();
        // register the broadcast receivers
        serverVerificationReceiver.register(localBroadcastManager);
        firmwareBroadcastReceiver.register(localBroadcastManager);
    }

    public PendingSettings makeNewPendingSettings() {
        // Replaces any earlier settings object; from now on getPendingSettings returns this new
        // one.
        pendingSettings = new PendingSettings();
        return pendingSettings;
    }

    @Override
    public void verifyLockPermission(UUID lockuuid, String permissionID, byte[] challengeCert, LockVerifyPermissionCallback callback) {
        // NO_WRAP keeps the Base64 on one line with no trailing newline; for example, a 90-byte
        // certificate becomes exactly 120 characters.
        String challengeBase64 = Base64.encodeToString(challengeCert, 0, challengeCert.length, Base64.NO_WRAP);
        KevoLockVerifyPermissionRequest request =
                new KevoLockVerifyPermissionRequest(lockuuid, permissionID, challengeBase64);
        // context is inherited from PersistenceDataDelegate. The request's handleResponse reports
        // the outcome as a local broadcast.
        NetworkManager.sendRequest(context, request);
        // The callback is queued on the shared manager after the request has been handed off; it
        // is not passed to the request itself.
        callbackManager.addCallback(callback);
    }
}
