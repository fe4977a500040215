package com.cynefen.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.os.ParcelUuid;

import com.cynefen.sdk.CynefenSharedPreferences;
import com.cynefen.sdk.ble.interfaces.IBleConnectionManager;
import com.cynefen.sdk.ble.interfaces.IBleDevice;
import com.cynefen.sdk.ble.interfaces.IOnBleDisabled;
import com.cynefen.sdk.ble.interfaces.IOnBleEnabled;
import com.cynefen.sdk.ble.interfaces.IOnReaderConnected;
import com.cynefen.sdk.ble.interfaces.IOnReaderDisconnected;
import com.cynefen.sdk.ble.interfaces.IOnReaderDiscovered;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * The Ble scanner.
 */
class BleConnectionManager implements IBleConnectionManager {
    /**
     * The Event reporter.
     */
    IOnBleDisabled getBleDisabled() {
        // Only the constructor's enableAdapter call runs before any listener can be set, so that
        // call notifies nobody.
        return bleDisabled;
    }
    void setBleDisabled(IOnBleDisabled bleEvents) {
        this.bleDisabled = bleEvents;
    }
    private IOnBleDisabled bleDisabled;

    /**
     * The Event reporter.
     */
    IOnBleEnabled getBleEnabled() {
        return bleEnabled;
    }
    public void setBleEnabled(IOnBleEnabled bleEvents) {
        this.bleEnabled = bleEvents;
    }
    private IOnBleEnabled bleEnabled;

    /**
     * The Event reporter.
     */
    IOnReaderDiscovered getReaderDiscovered() {
        return readerDiscovered;
    }
    void setReaderDiscovered(IOnReaderDiscovered readerEvents) {
        this.readerDiscovered = readerEvents;
    }
    private IOnReaderDiscovered readerDiscovered;

    /**
     * The Event reporter.
     */
    IOnReaderDisconnected getReaderDisconnected() {
        return readerDisconnected;
    }
    void setReaderDisconnected(IOnReaderDisconnected readerEvents) {
        this.readerDisconnected = readerEvents;
    }
    private IOnReaderDisconnected readerDisconnected;

    /**
     * The Event reporter.
     */
    IOnReaderConnected getReaderConnected() {
        return readerConnected;
    }
    void setReaderConnected(IOnReaderConnected readerEvents) {
        this.readerConnected = readerEvents;
    }
    private IOnReaderConnected readerConnected;

    /**
     * Returns true when successfully connected to reader,
     * returns false when successfully disconnected.
     */
    public boolean isSuccessfullyConnected() {
        return successfullyConnected;
    }
    void setSuccessfullyConnected(boolean successfullyConnected) {
        this.successfullyConnected = successfullyConnected;
    }
    private boolean successfullyConnected;

    private static final String TAG = "BleConnectionManager";

    /**
     * Filters used for narrowing down the scanned device.
     */
    private List<ScanFilter> scanFilters;
    /**
     * Callback for the system device scanned.
     */
    private ScanCallback scanCallback;
    /**
     * Scanning parameters such as mode.
     */
    private ScanSettings scanSettings;
    /**
     * System device for scanning nearby devices.
     */
    private BluetoothLeScanner scanner;

    /**
     * Checks if Bluetooth is enabled on the device.
     */
    private boolean isBleEnabled;
    /**
     * Volatile because GATT callbacks change it through setUnlockingInProgress on threads other
     * than the caller's.
     */
    private volatile boolean isUnlockingInProgress;

    private IBleDevice device;
    private String macAddress;
    private static Context context;

    /**
     * BleDevice.close sets this to the UTC time of a completed unlock. It is written to
     * preferences whenever unlocking is marked finished.
     */
    long lastUnlockRequest;

    /**
     * Instantiates a new Ble scanner.
     */
    BleConnectionManager() {
        // A stored 0 means no unlock has been recorded yet. In that case the else branch writes
        // the field's default 0 back under the same key.
        long lastUnlock = CynefenSharedPreferences.getLong("KEY_LAST_UNLOCK_REQUEST", 0L);
        if (lastUnlock != 0) {
            lastUnlockRequest = lastUnlock;
        } else {
            setUnlockingInProgress(false); // persist the unlock timer as 0 to indicate first use
        }
        // Order matters: setContext must already have run, because the receiver and enableAdapter
        // both read the static context. No listener can be set yet, so enableAdapter here only
        // records the adapter state and the scanner.
        registerBleReceiver();
        enableAdapter();
        registerScanCallback();
        setupScanSettings();
        setupScanFilter();
    }

    /**
     * Setup scan filter used to narrow down
     * the scanning to only devices that expose the Cynefen Ble service.
     */
    private void setupScanFilter() {
        List<ScanFilter> filters = new ArrayList<>();
        // One filter per service UUID, so a result passes if it matches any of them.
        for (String serviceUuid : BleConstants.BLE_CREDENTIAL_SERVICE_UUIDS) {
            filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(serviceUuid)).build());
        }
        scanFilters = filters;
    }

    /**
     * Setup scanning settings as low latency scanning is needed.
     */
    private void setupScanSettings() {
        // Low latency, aggressive matching and every match reported, so readers are found quickly
        // at the cost of battery.
        scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .build();
    }

    /**
     * Registers the callback for what to do when a certain device has been discovered.
     */
    private void registerScanCallback() {
        scanCallback = new BleScanCallback(this);
    }

    /**
     * Checks the Bluetooth adapter state, picks up the scanner when it is enabled
     * and notifies the enabled or disabled listener.
     */
    void enableAdapter() {
        BluetoothManager manager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;

        if (adapter == null || !adapter.isEnabled()) {
            scanner = null;
            isBleEnabled = false;
            if (getBleDisabled() != null) {
                getBleDisabled().onBleDisabled();
            }
        } else {
            // The scanner is only picked up here. While it is still null, scanForNearbyReaders
            // reports Bluetooth as disabled instead of scanning.
            scanner = adapter.getBluetoothLeScanner();
            isBleEnabled = true;
            if (getBleEnabled() != null) {
                getBleEnabled().onBleEnabled();
            }
        }
    }

    /**
     * Register a broadcast receiver for Bluetooth adapter state changes.
     */
    private void registerBleReceiver() {
        BleBroadcastReceiver receiver = new BleBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        getContext().registerReceiver(receiver, filter);
    }

    /**
     * Checks if bluetooth is enabled.
     *
     * @return true if bluetooth is enabled
     */
    public boolean isBleEnabled() {
        return isBleEnabled;
    }

    void setBleEnabled(boolean bleEnabled) {
        isBleEnabled = bleEnabled;
    }

    public boolean isUnlockingInProgress() {
        return isUnlockingInProgress;
    }

    /**
     * Only clearing the flag persists lastUnlockRequest; setting it to true writes nothing.
     */
    void setUnlockingInProgress(boolean unlockingInProgress) {
        isUnlockingInProgress = unlockingInProgress;
        if (!unlockingInProgress) {
            CynefenSharedPreferences.putLong("KEY_LAST_UNLOCK_REQUEST", lastUnlockRequest);
        }
    }

    /**
     * Clears the flag without persisting lastUnlockRequest, unlike setUnlockingInProgress(false).
     */
    public void resetUnlockInProgress() {
        isUnlockingInProgress = false;
    }

    /**
     * Gets device.
     *
     * @return the device
     */
    IBleDevice getDevice() {
        return device;
    }

    /**
     * Sets device.
     *
     * @param device the device
     */
    void setDevice(IBleDevice device) {
        // Clearing the device also clears the MAC address. A new non-null device leaves the stored
        // address as it is.
        if (device == null) {
            setMacAddress(null);
        }
        this.device = device;
    }

    public String getMacAddress() {
        return macAddress;
    }

    void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Gets context.
     *
     * @return the context
     */
    private static Context getContext() {
        return context;
    }

    /**
     * Sets context.
     *
     * @param context the context
     */
    public static void setContext(Context context) {
        BleConnectionManager.context = context;
    }

    @Override
    public void scanForNearbyReaders() {
        // A running scan is stopped first so startScan is never issued on top of it. While a
        // device is still held, it is only disconnected and no scan starts in this call.
        stopScanningForNearbyReaders();
        setSuccessfullyConnected(false);
        BleDevice deviceToClose = (BleDevice) device;
        if (deviceToClose != null) {
            deviceToClose.close(true, true);
        } else {
            if (scanner != null) {
                scanner.startScan(scanFilters, scanSettings, scanCallback);
            } else {
                bleDisabled.onBleDisabled();
            }
        }
    }

    @Override
    public void connectLastDiscoveredReader() {
        // Does nothing without a discovered device. The unlocking flag is raised and scanning is
        // stopped before connecting. autoConnect false asks for a direct connection over LE, and
        // the BleDevice itself receives the GATT callbacks.
        BleDevice device = (BleDevice) this.device;
        if (device == null) {
            return;
        }

        LogInstrumentation.d(TAG, "Connecting to unlock, device present");
        setUnlockingInProgress(true);
        stopScanningForNearbyReaders();
        device.setGatt(device.getDevice().connectGatt(context, false, device, BluetoothDevice.TRANSPORT_LE));
    }

    private void stopScanningForNearbyReaders() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner.flushPendingScanResults(new DummyScanCallback());
        }
        LogInstrumentation.d(TAG, "Scanning Stopped");
    }

    @Override
    public void disconnectReader() {
        // A disconnect is only requested when a GATT exists. The listener is notified right away,
        // without waiting for the connection state callback.
        stopScanningForNearbyReaders();
        BleDevice device = (BleDevice) this.device;
        if (device != null) {
            if (device.getGatt() == null) {
                LogInstrumentation.d(TAG, "Gatt is null on disconnect call");
            } else {
                LogInstrumentation.d(TAG, "Gatt is not null on disconnect call");
            }
            LogInstrumentation.d(TAG, "No longer attempting door unlock");
            device.close(true, true);
            readerDisconnected.onDisconnect(device);
        }
    }

    /**
     * Dummy scan callback used for flushing the callbacks.
     */
    private class DummyScanCallback extends ScanCallback { }
}
