/*
 * Drives BLE door unlocks. The constructor checks the supplied credentials and wires callbacks
 * into a BleConnectionManager. Each unlockDoor call checks device prerequisites, starts a reader
 * scan and arms a timeout. Discovered readers whose advertised UUID matches an access point are
 * recorded with their signal strength; after about half a second the strongest in-range one gets a
 * JSON credential and is handed to the manager. After connection and attribute discovery, a
 * CynefenBLE transaction exchanges packets through reader notifications until no messages remain.
 * Most outcomes of an attempt go through setUnlockResult, which reports only the first one and
 * tears down the transaction and connection.
 */
package com.cynefen.sdk.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

import com.cynefen.sdk.CynefenSDK;
import com.cynefen.sdk.CynefenSharedPreferences;
import com.cynefen.sdk.ble.interfaces.IBleDevice;
import com.cynefen.sdk.ble.models.AllegionCredentials;
import com.cynefen.sdk.ble.models.CynefenBLECredential;
import com.cynefen.sdk.ble.models.Stlv;
import com.cynefen.sdk.ble.models.WavelynxCredentials;
import com.cynefen.sdk.ble.utils.LocationUtils;
import com.cynefen.sdk.enums.UnlockResult;
import com.cynefen.sdk.interfaces.IOnUnlockAccessPointListener;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CynefenBLEService {

    private static final String TAG = "CynefenBLEService";
    /**
     * Number of one-second timer ticks before an attempt without a CancellationSignal reports
     * TIMEOUT.
     */
    private static final int DEFAULT_TIMEOUT_IN_SECONDS = 30;

    private BleConnectionManager bleConnectionManager;
    /**
     * Latest RSSI per discovered matching device for the current attempt; unlockDoor clears it so
     * readers from an earlier attempt cannot be chosen.
     */
    private HashMap<IBleDevice, Integer> deviceWithRssiValueDictionary;
    /**
     * Reader UUID last advertised by each recorded device; cleared together with the RSSI map.
     */
    private HashMap<IBleDevice, String> deviceWithReaderUuidDictionary;
    /**
     * Gates device selection until the half-second wait after the scan starts, so several nearby
     * readers can be recorded before the closest is picked.
     */
    private boolean waitedLongEnough = false;
    private IOnUnlockAccessPointListener unlockDoorListener;
    /**
     * Volatile because timer threads, cancellation callbacks and BLE callbacks all read it;
     * setUnlockResult sets it under a lock so an attempt reports once.
     */
    private volatile boolean isUnlockResultProcessed = false;
    /**
     * Cancelled at the start of each unlockDoor so a timer left from an earlier attempt cannot
     * time out the new one.
     */
    private Timer timeoutTimer;

    private Context context;

    public CynefenBLEService(List<CynefenBLECredential> credentials, IOnUnlockAccessPointListener onUnlockAccessPointListener) {
        // Sanity check that the provided credential objects meet SDK requirements
        for (CynefenBLECredential credential : credentials) {
            // A failed check reports through the constructor's listener and returns before the
            // manager is built, so a later unlockDoor reports that the connection manager failed
            // to initialize.
            if (credential == null) {
                onUnlockAccessPointListener.onFailed(CynefenBLEErrors.getBleConnectionMissingCynefenBleCredential());
                return;
            }

            String credentialUserId = credential.getUserId();
            if (credentialUserId == null || credentialUserId.isEmpty()) {
                isUnlockResultProcessed = true;
                onUnlockAccessPointListener.onFailed(CynefenBLEErrors.getBleConnectionMissingUserId());
                return;
            }

            LinkedHashMap<String, String> accessPoints = credential.getAccessPoints();
            // Every access point value is later compared with advertised reader UUIDs, so null or
            // empty values are rejected here.
            if (accessPoints == null || accessPoints.isEmpty() || accessPoints.values().contains(null) || accessPoints.values().contains("")) {
                isUnlockResultProcessed = true;
                onUnlockAccessPointListener.onFailed(CynefenBLEErrors.getBleConnectionMissingAccessPoint());
                return;
            }

            String accessToken = credential.getBleCredential();
            if (accessToken == null || accessToken.isEmpty()) {
                isUnlockResultProcessed = true;
                onUnlockAccessPointListener.onFailed(CynefenBLEErrors.getBleConnectionMissingBleCredentials());
                return;
            }
        }

        // The field starts null on each new instance, so the SDK context is always fetched here;
        // it is passed to the manager statically before the manager is created.
        if (context == null) context = CynefenSDK.getInstance().getContext();
        BleConnectionManager.setContext(context);

        bleConnectionManager = new BleConnectionManager();
        bleConnectionManager.setBleDisabled(() -> {
            // Before any unlockDoor call there is no attempt listener, so the constructor's
            // listener is told directly; afterwards the report goes through setUnlockResult and
            // its one-result rule.
            if (unlockDoorListener == null) onUnlockAccessPointListener.onFailed(CynefenBLEErrors.getBleDisabledOnDevice());
            else setUnlockResult(UnlockResult.BLE_DISABLED_ON_DEVICE);
        });
        deviceWithRssiValueDictionary = new HashMap<>();
        deviceWithReaderUuidDictionary = new HashMap<>();
        setupConnectionManager(credentials);
    }

    public void unlockDoor(CancellationSignal cancellationSignal, IOnUnlockAccessPointListener onUnlockAccessPointListener) {
        if (timeoutTimer != null) timeoutTimer.cancel();
        waitedLongEnough = false;
        isUnlockResultProcessed = false;
        unlockDoorListener = onUnlockAccessPointListener;
        // A null manager means the constructor returned early on invalid credentials.
        if (bleConnectionManager == null) {
            isUnlockResultProcessed = true;
            onUnlockAccessPointListener.onFailed(CynefenBLEErrors.getBleConnectionManagerFailedToInitialize());
            return;
        }
        deviceWithRssiValueDictionary.clear();
        deviceWithReaderUuidDictionary.clear();

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isBleEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();

        // Prerequisites are checked in order: adapter present and on, fine location permission
        // granted, then location services on; the first failure ends the attempt without scanning.
        if (!isBleEnabled) {
            setUnlockResult(UnlockResult.BLE_DISABLED_ON_DEVICE);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            setUnlockResult(UnlockResult.REQUIRED_PERMISSION_NOT_GRANTED);
        } else if (!LocationUtils.isLocationEnabled(context)) {
            setUnlockResult(UnlockResult.LOCATION_DISABLED_ON_DEVICE);
        } else {
            bleConnectionManager.scanForNearbyReaders();
            // Selection starts once this wait sets waitedLongEnough, about 490 ms later, since the
            // first tick runs at once.
            waitForHalfASecond();

            if (cancellationSignal == null) {
                timeoutTimer = new Timer();
                // With no initial delay the first tick runs immediately, so count reaches 30 on
                // the tick at about 29 seconds.
                timeoutTimer.scheduleAtFixedRate(new TimerTask() {
                    int count = 0;

                    @Override
                    public void run() {
                        if (++count == DEFAULT_TIMEOUT_IN_SECONDS) {
                            setTimedOut();
                            cancel();
                        }
                    }
                }, 0, 1000);
            } else if (cancellationSignal.isCanceled()) {
                // An already cancelled signal ends the attempt at once as a TIMEOUT, with the scan
                // already started.
                setTimedOut();
            } else {
                // Cancelling the signal later is reported as TIMEOUT, not as a separate result.
                cancellationSignal.setOnCancelListener(this::setTimedOut);
            }
        }
    }

    private void setTimedOut() {
        LogInstrumentation.d(TAG, "Timed out");
        // Skipped when another result already ended the attempt, so a late timeout or cancellation
        // is silent.
        if (!isUnlockResultProcessed) {
            setUnlockResult(UnlockResult.TIMEOUT);
        }
    }

    private void setupConnectionManager(List<CynefenBLECredential> credentials) {
        // Returns true only after handing the chosen device, with its credential, to the manager;
        // every other path returns false.
        bleConnectionManager.setReaderDiscovered((bleDevice, readerType, readerUuid, rssi, advertisedReaderValue) -> {
            LogInstrumentation.i(TAG, "OnReaderDiscovered " + readerType + " " + readerUuid + " " + rssi + " " + advertisedReaderValue);

            // Read on every discovery, so a changed preference applies to the running scan; -85 is
            // used when none is stored.
            int minimumAllowedRssi = CynefenSharedPreferences.getInt("KEY_MINIMUM_ALLOWED_RSSI", -85);

            if (BleConstants.ALLOWED_READERS.contains(readerType)) {
                for (CynefenBLECredential credential : credentials) {
                    LinkedHashMap<String, String> accessPoints = credential.getAccessPoints();

                    for (Map.Entry<String, String> accessPoint : accessPoints.entrySet()) {
                        // Reader UUIDs match access point values case-insensitively; the matching
                        // entry's key becomes the access point sent in the Wavelynx credential.
                        if (accessPoint.getValue().equalsIgnoreCase(readerUuid)) {
                            int oldRssi = 0;
                            boolean hasOldRssi = false;
                            try {
                                oldRssi = deviceWithRssiValueDictionary.get(bleDevice);
                                hasOldRssi = true;
                            } catch (Exception ignored) {
                            }
                            // Keeps the latest RSSI seen for each device. For example, readings
                            // of -80 then -72 then -90 leave -90 stored.
                            if (hasOldRssi && oldRssi != rssi) {
                                deviceWithRssiValueDictionary.remove(bleDevice);
                                deviceWithRssiValueDictionary.put(bleDevice, rssi);
                            } else if (!hasOldRssi) {
                                deviceWithRssiValueDictionary.put(bleDevice, rssi);
                            }

                            try {
                                deviceWithReaderUuidDictionary.get(bleDevice);
                                deviceWithReaderUuidDictionary.remove(bleDevice);
                            } catch (Exception ignored) {
                            }
                            deviceWithReaderUuidDictionary.put(bleDevice, readerUuid);

                            if (waitedLongEnough) {
                                // The closest device is chosen from every recorded device, not
                                // only the one just reported. It receives the credential built
                                // from the current match only when it is the device just reported.
                                Map.Entry<IBleDevice, Integer> closestDeviceEntry = getClosestDeviceEntry(deviceWithRssiValueDictionary);
                                int closestDeviceRssi = closestDeviceEntry.getValue();
                                // Accepts only strengths strictly between the minimum and zero:
                                // with the default minimum, -70 passes while -85 and 0 are
                                // rejected.
                                if (closestDeviceRssi > minimumAllowedRssi && closestDeviceRssi < 0 && closestDeviceEntry.getKey().equals(bleDevice)) {
                                    String credentialStringSTLVSafe;
                                    switch (readerType) {
                                        case "BRVO" -> {
                                            Gson gson = new Gson();
                                            WavelynxCredentials wavelynxCredentials = new WavelynxCredentials(credential.getUserId(), accessPoint.getKey(), credential.getBleCredential(), credential.getTimeFrame());
                                            credentialStringSTLVSafe = gson.toJson(wavelynxCredentials);
                                        }
                                        case "BRVO_ALL" -> {
                                            Gson gson = new Gson();
                                            AllegionCredentials allegionCredentials = new AllegionCredentials(readerUuid, credential.getBleCredential());
                                            credentialStringSTLVSafe = gson.toJson(allegionCredentials);
                                        }
                                        // Other reader types get an empty credential, which makes
                                        // the attribute-discovered handler skip starting a
                                        // transaction.
                                        default -> credentialStringSTLVSafe = "";
                                    }

                                    BleDevice bleClosestDevice = (BleDevice) closestDeviceEntry.getKey();
                                    bleClosestDevice.setJsonCredentials(credentialStringSTLVSafe);

                                    bleConnectionManager.setDevice(bleClosestDevice);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        });

        bleConnectionManager.setReaderConnected((bleDevice, isConnected) -> {
            LogInstrumentation.i(TAG, "onConnect: " + isConnected);

            if (isConnected) {
                BleDevice connectedDevice = (BleDevice) bleDevice;
                // Handlers are installed before discoverReaderAttributes is called so the
                // discovery and notification callbacks are in place when they fire.
                connectedDevice.setReaderAttributesDiscovered(readerHandle -> {
                    LogInstrumentation.i(TAG, "onAttributesDiscovered");
                    BleDevice device = (BleDevice) bleDevice;

                    String jsonCredentials = device.getJsonCredentials();
                    // The first packet is sent only after the transaction starts with this
                    // device's credential; later packets follow from reader notifications.
                    if (jsonCredentials != null && !jsonCredentials.isEmpty()) {
                        CynefenBLE.startTransaction(readerHandle, device.getJsonCredentials());
                        sendNextPacket();
                    }
                });
                connectedDevice.setReaderNotification(notification -> {
                    if (notification[0] == 0) { // Check the first byte of the notification to see if it's good.
                        LogInstrumentation.i(TAG, "onReaderNotification OK");
                        // Each accepted reply is fed to the transaction before asking for the next
                        // message, so the next message can depend on it.
                        CynefenBLE.provideResponse(notification);

                        // There are still messages to be sent
                        if (CynefenBLE.hasNextMessage()) sendNextPacket();
                        else {
                            LogInstrumentation.d(TAG, "cancellationSignal.isCanceled()");
                            setUnlockResult(UnlockResult.SUCCESSFUL_BLE_TRANSMISSION);
                        }
                    } else {
                        LogInstrumentation.i(TAG, "onReaderNotification Failed");
                        setUnlockResult(UnlockResult.FAILED_BLE_TRANSMISSION);
                    }
                });
                bleConnectionManager.setDevice(bleDevice);
                bleConnectionManager.getDevice().discoverReaderAttributes();
            } else {
                // A connection attempt that reports not connected ends the unlock as a failed
                // transmission.
                setUnlockResult(UnlockResult.FAILED_BLE_TRANSMISSION);
            }
        });
        // Clears the manager's current device; sendNextPacket reads the device from the manager
        // for each packet.
        bleConnectionManager.setReaderDisconnected(bleDevice -> bleConnectionManager.setDevice(null));
    }

    private void waitForHalfASecond() {
        // Ticks every 10 ms and adds 10 per tick, so the 50th tick, at about 490 ms, reaches 500
        // and opens selection.
        new Timer().scheduleAtFixedRate(new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                count += 10;
                if (count >= 500) {
                    waitedLongEnough = true;
                    cancel();
                }
            }
        }, 0, 10);
    }

    private void setUnlockResult(UnlockResult result) {
        // The check and set happen under one lock so two threads finishing at once cannot both
        // report; the listener calls run outside the lock.
        synchronized (this) {
            if (isUnlockResultProcessed) return;
            isUnlockResultProcessed = true;
        }
        // The transaction is ended and the reader disconnected before the listener is told, for
        // successes and failures alike.
        resetAfterBleComplete();
        switch (result) {
            // Both success values map to onSuccess; every value without its own case, including
            // ERROR, reports the unknown error.
            case SUCCEEDED:
            case SUCCESSFUL_BLE_TRANSMISSION:
                unlockDoorListener.onSuccess();
                break;
            case FAILED_BLE_TRANSMISSION:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleFailedTransmission());
                break;
            case TIMEOUT:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleAuthenticationTimedOut());
                break;
            case BLE_DISABLED_ON_DEVICE:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleDisabledOnDevice());
                break;
            case LOCATION_DISABLED_ON_DEVICE:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleLocationDisabledOnDevice());
                break;
            case REQUIRED_PERMISSION_NOT_GRANTED:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleLocationPermissionNotGranted());
                break;
            case DENIED:
            case DENIED_PROXIMITY:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleAccessDenied());
                break;
            case ERROR:
            default:
                unlockDoorListener.onFailed(CynefenBLEErrors.getBleUnknownError());
                break;
        }
    }

    /**
     * Returns the entry with the highest RSSI, the one nearest zero; e.g. for -72 and -60 it
     * returns the -60 device. On a tie the last entry in map iteration order wins. Callers only
     * pass a non-empty map, since the reporting device was just added.
     */
    private Map.Entry<IBleDevice, Integer> getClosestDeviceEntry(Map<IBleDevice, Integer> map) {
        Integer highestRssiValue = Collections.max(map.values());
        Map.Entry<IBleDevice, Integer> highestRssiDeviceEntry = null;
        for (Map.Entry<IBleDevice, Integer> item : map.entrySet()) {
            if (highestRssiValue.equals(item.getValue())) {
                highestRssiDeviceEntry = item;
            }
        }
        return highestRssiDeviceEntry;
    }

    private void sendNextPacket() {
        // The transaction supplies each message as JSON, which is decoded into an Stlv whose
        // transmit bytes are written to the current device.
        String nextCredential = CynefenBLE.getNextMessage();
        Gson gson = new Gson();
        Stlv stlv = gson.fromJson(nextCredential, Stlv.class);

        // Gson yields null for empty input; then nothing is sent and no result is set, so the
        // attempt ends by timeout or cancellation.
        if (stlv != null) {
            bleConnectionManager.getDevice().sendReaderPacket(stlv.getTransmitBytes());
        } else {
            LogInstrumentation.e("com.cynefen.sdk", "Either stream flags were set to fail, or transaction state was neither data transfer nor end");
        }
    }

    private void resetAfterBleComplete() {
        // Ending the transaction first keeps a later attempt from continuing this one's message
        // sequence.
        CynefenBLE.endTransaction();
        bleConnectionManager.disconnectReader();
    }
}
