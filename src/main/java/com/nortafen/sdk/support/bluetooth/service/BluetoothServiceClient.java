/*
 * Sends commands to BluetoothService by building an intent for it, tagging it with an action
 * string and starting the service, so callers never hold a reference to the service. Scan requests
 * also carry the lock UUID, the wait flag and the last sequence number recorded for that lock,
 * which onResult takes from incoming hardware info. The configuration lives in a static field that
 * the service side reads through getConfiguration. Constructing a client sets that field, and
 * updateDeviceInfo replaces it before it sends the update action.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.content.Context;
import android.content.Intent;

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo;
import com.nortafen.sdk.common.ext.ContextExtKt;
import com.nortafen.sdk.support.bluetooth.intent.IntentFactory;
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback;
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback;
import com.nortafen.sdk.support.protocol.model.HardwareInfo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BluetoothServiceClient implements IBluetoothServiceClient, GetLockBoltPositionCallback, LockActionSuccessCallback {
    /**
     * Static so that setIntentBuilder swaps the factory for every instance; every intent for the
     * service is built through it.
     */
    private static IntentFactory sIntentBuilder = new IntentFactory();
    /**
     * Static and shared with the service side. It is null until the first client is constructed,
     * and each construction overwrites it.
     */
    private static BluetoothServiceConfiguration sConfiguration;
    /**
     * Latest known sequence number per lock, written by onResult and read by startScan; a
     * concurrent map, so updates and reads need no extra locking.
     */
    private final Map<UUID, Long> lockSequenceNumberMap = new ConcurrentHashMap<>();

    private final Context context;

    @Inject
    BluetoothServiceClient(Context context, BluetoothServiceConfiguration configuration) {
        this.context = context;
        sConfiguration = configuration;
    }

    private Intent buildForegroundServiceIntent(Context context) {
        return sIntentBuilder.createIntent(context, BluetoothService.class);
    }

    static BluetoothServiceConfiguration getConfiguration() {
        return sConfiguration;
    }

    static void setIntentBuilder(IntentFactory intentFactory) {
        sIntentBuilder = intentFactory;
    }

    private void startScan(UUID lockUuid, boolean shouldRegisterCallbackForBoltPosition, Long sequenceNumber) {
        Intent intent = buildForegroundServiceIntent(context);
        // These extra keys must match the ones BluetoothScanRequest.fromBundle reads. lockUuid
        // must be non-null, or toString throws.
        intent.putExtra("com.nortafen.support.bluetooth.service.key.WAIT_FOR_NEW_DATA", shouldRegisterCallbackForBoltPosition);
        intent.putExtra("com.nortafen.support.bluetooth.service.key.LOCK_UUID", lockUuid.toString());
        intent.putExtra("com.nortafen.support.bluetooth.service.key.SEQUENCE_NUMBER", sequenceNumber);
        intent.setAction("com.nortafen.support.bluetooth.service.action.START_SCAN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void initialize() {
        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.INITIALIZE");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void onResult(HardwareInfo hardwareInfo) {
        UUID lockId = hardwareInfo.getLockId();
        long sequenceNumber = hardwareInfo.getSequenceNumber();
        // -1 marks a missing sequence number
        if (sequenceNumber != -1L) {
            lockSequenceNumberMap.put(lockId, sequenceNumber);
        }
    }

    @Override
    public void shutdownBluetooth() {
        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.ACTION_SHUTDOWN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void startAdminScan() {
        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.START_ADMIN_SCAN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void startAdvertising() {
        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.START_ADVERTISING");
        // Unlike the other commands, this one calls startForegroundService directly instead of
        // going through startServiceSafe.
        context.startForegroundService(intent);
    }

    @Override
    public void startScan(UUID lockUuid) {
        startScan(lockUuid, false);
    }

    @Override
    public void startScan(UUID lockUuid, boolean shouldRegisterCallbackForBoltPosition) {
        // Adds the cached sequence number for this lock, or 0 if onResult has not stored one yet.
        startScan(lockUuid, shouldRegisterCallbackForBoltPosition, lockSequenceNumberMap.getOrDefault(lockUuid, 0L));
    }

    @Override
    public void stopAdvertising() {
        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.STOP_ADVERTISING");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void stopScan() {
        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.STOP_SCAN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void updateDeviceInfo(DeviceCompatibilityInfo compatibilityInfo) {
        // Rebuilds the immutable configuration with the new device info before the intent is
        // built, so the new value is already in place when the action is sent.
        sConfiguration = sConfiguration.toBuilder()
                .setDeviceInfo(compatibilityInfo)
                .build();

        Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.ACTION_UPDATE_DEVICE_INFO");
        ContextExtKt.startServiceSafe(context, intent);
    }
}
