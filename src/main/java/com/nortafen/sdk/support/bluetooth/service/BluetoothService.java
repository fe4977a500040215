/*
 * Runs Bluetooth scanning, advertising and GATT service queries as actions requested through
 * intents. onHandleIntent drops intents that are null or have no action, reads the current
 * configuration and lazily creates one BluetoothServiceWorker from it. It then makes sure the scan
 * callbacks exist and dispatches on the action string in handleAction. The worker and the three
 * scan callbacks are fields that persist across intents handled by the same instance. Scan actions
 * choose a callback and a list of filter specs, while advertising first moves the service to the
 * foreground with the configured notification.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.support.bluetooth.exceptions.FeatureUnavailableException;
import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException;
import com.nortafen.sdk.support.bluetooth.exceptions.PreparationException;
import com.nortafen.sdk.support.bluetooth.gatt.GattServerManager;
import com.nortafen.sdk.support.bluetooth.intent.ScanFilterBuilderProvider;
import com.nortafen.sdk.support.bluetooth.scan.EmptyScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.IBeaconUuidFilter;
import com.nortafen.sdk.support.bluetooth.scan.ManufacturerTypeThreeFilter;
import com.nortafen.sdk.support.bluetooth.scan.ManufacturerUuidFilter;
import com.nortafen.sdk.support.bluetooth.scan.RssiScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.ScanFilterSpec;
import com.nortafen.sdk.support.bluetooth.scan.SequencedScanFilter;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A foreground {@link android.app.IntentService}
 */
public class BluetoothService extends ForegroundIntentService {
    /**
     * Passed to the superclass constructor as this service's name.
     */
    private static final String SERVICE_NAME = "UniKeyBluetoothService";

    /**
     * Identifier for the foreground notification; starting advertising posts it, and
     * ACTION_SHUTDOWN removes it.
     */
    public static final int PERSISTENT_NOTIFICATION_ID = 7367918;

    /**
     * Each action string is matched in handleAction's switch; an action not listed there is only
     * logged.
     */
    static final String ACTION_INITIALIZE = "com.nortafen.support.bluetooth.service.action.INITIALIZE";

    static final String ACTION_START_ADMIN_SCAN = "com.nortafen.support.bluetooth.service.action.START_ADMIN_SCAN";
    static final String ACTION_START_SCAN = "com.nortafen.support.bluetooth.service.action.START_SCAN";
    static final String ACTION_STOP_SCAN = "com.nortafen.support.bluetooth.service.action.STOP_SCAN";

    static final String ACTION_START_ADVERTISING = "com.nortafen.support.bluetooth.service.action.START_ADVERTISING";
    static final String ACTION_STOP_ADVERTISING = "com.nortafen.support.bluetooth.service.action.STOP_ADVERTISING";

    static final String ACTION_UPDATE_DEVICE_INFO = "com.nortafen.support.bluetooth.service.ACTION_UPDATE_DEVICE_INFO";
    /**
     * Action of the outgoing local broadcast that answers ACTION_QUERY_SERVICES, carrying the
     * UUIDs under EXTRA_UUIDS as a String array.
     */
    static final String BROADCAST_ACTION_QUERY_SERVICES = "com.nortafen.support.bluetooth.service.BROADCAST_ACTION_QUERY_SERVICES";
    static final String ACTION_QUERY_SERVICES = "com.nortafen.support.bluetooth.service.ACTION_QUERY_SERVICES";
    static final String EXTRA_UUIDS = "com.nortafen.support.bluetooth.service.EXTRA_UUIDS";

    static final String ACTION_SHUTDOWN = "com.nortafen.support.bluetooth.service.ACTION_SHUTDOWN";

    /**
     * Static, so replacing it via setRootScanFilterBuilderProvider affects every instance and
     * every filter list built afterwards. Each filter spec takes its own fresh builder from it.
     */
    private static ScanFilterBuilderProvider sRootScanFilterBuilderProvider = new ScanFilterBuilderProvider();

    /**
     * The scan callback for idle scans.
     */
    private SequencedScanFilter mIdleScanCallback;

    /**
     * The scan callback for action scans.
     */
    private EmptyScanFilter mActionScanCallback;

    /**
     * The scan callback for admin scans.
     */
    private RssiScanFilter mAdminScanCallback;

    /**
     * Remains null until lazily created.
     */
    protected BluetoothServiceWorker mServiceWorker;

    public BluetoothService() {
        super(SERVICE_NAME);
    }

    /**
     * Builds the scan filters used for admin scans.
     */
    private List<ScanFilterSpec> adminAdvertisementFilterBuilders() {
        // Admin scans match only the manufacturer type-three filter; a new list is built on every
        // call.
        List<ScanFilterSpec> specs = new ArrayList<>();
        specs.add(new ManufacturerTypeThreeFilter(sRootScanFilterBuilderProvider.newFilterBuilder()));
        return specs;
    }

    private void broadcastQueryServices() {
        // Relies on mServiceWorker being set, which onHandleIntent ensures before any action runs.
        List<UUID> serviceUUIDs = mServiceWorker.getGattServer().getServiceUuids();

        Intent broadcast = new Intent(BROADCAST_ACTION_QUERY_SERVICES);
        // UUIDs are sent as strings in the server's order; an empty list yields a zero-length
        // array.
        broadcast.putExtra(EXTRA_UUIDS, mapToStrings(serviceUUIDs));
        // Sent through LocalBroadcastManager, so only receivers registered inside this app process
        // receive it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    private boolean canHandleIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        // Rejecting a null action here is what keeps Objects.requireNonNull in onHandleIntent from
        // throwing.
        if (intent.getAction() == null) {
            return false;
        }

        return true;
    }

    private void handleAction(final String action,
                              final BluetoothServiceConfiguration config,
                              Bundle extras)
            throws PreparationException, NotReadyException, InterruptedException, FeatureUnavailableException {
        // Only the INITIALIZE, START_SCAN, START_ADVERTISING and START_ADMIN_SCAN cases initialize
        // the worker; the other cases use it as it is.
        switch (action) {
            case ACTION_STOP_SCAN:
                mServiceWorker.stopScanning();
                break;
            case ACTION_STOP_ADVERTISING:
                mServiceWorker.stopAdvertising();
                break;
            case ACTION_INITIALIZE:
                initServiceWorkerAndCallbacks();
                break;
            case ACTION_START_SCAN:
                // Initialization comes first because the scan callbacks chosen next are created
                // only once the worker is initialized.
                initServiceWorkerAndCallbacks();

                // Figure out which callback the worker should use.
                Bundle bundle = extras;
                final BluetoothScanRequest request = BluetoothScanRequest.fromBundle(bundle);
                setServiceWorkerScanCallback(request);
                UUID lockUuid = request.getLockUuid();

                // Add in the scan filters
                mServiceWorker.startScanning(makeFilterBuilders(lockUuid));
                break;
            case ACTION_START_ADVERTISING:
                try {
                    // Enters the foreground before initializing. On any failure, the worker is
                    // shut down, the service stops itself and the exception is rethrown. Since e
                    // is never reassigned, Java rethrows it with only the checked types the try
                    // block can throw, and those are already declared here.
                    startForeground(PERSISTENT_NOTIFICATION_ID, config.getPersistentNotification());
                    initServiceWorkerAndCallbacks();
                    mServiceWorker.startAdvertising();
                } catch (Exception e){
                    mServiceWorker.shutdown();
                    stopSelf();
                    throw e;
                }

                break;
            case ACTION_UPDATE_DEVICE_INFO:
                // Pushes the configuration just read in onHandleIntent into the existing worker;
                // this is the only way a later configuration reaches it.
                mServiceWorker.updateConfiguration(config);
                break;
            case ACTION_START_ADMIN_SCAN:
                initServiceWorkerAndCallbacks();
                // Admin scans always use the RSSI callback and ignore any request extras.
                mServiceWorker.setScanCallback(mAdminScanCallback);
                mServiceWorker.startScanning(adminAdvertisementFilterBuilders());
                break;
            case ACTION_SHUTDOWN:
                // Removes the foreground notification. mServiceWorker keeps its reference after
                // shutdown, so later intents to this instance reuse the same worker object.
                stopForeground(true);
                mServiceWorker.shutdown();
                break;
            case ACTION_QUERY_SERVICES:
                broadcastQueryServices();
                break;
            default:
                Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Unhandled intent action: " + action);
                break;
        }
    }

    private String[] mapToStrings(List<UUID> serviceUUIDs) {
        String[] strs = new String[serviceUUIDs.size()];
        for (int idx = 0; idx < serviceUUIDs.size(); idx++) {
            strs[idx] = serviceUUIDs.get(idx).toString();
        }
        return strs;
    }

    /**
     * Each callback is created once and bound to the worker and GATT server current at that
     * moment. Later calls keep existing callbacks, so it is safe to call this from both
     * onHandleIntent and initServiceWorkerAndCallbacks.
     */
    private void initCallbacks() {
        GattServerManager gattServer = mServiceWorker.getGattServer();

        if (mIdleScanCallback == null) {
            mIdleScanCallback = new SequencedScanFilter(gattServer, mServiceWorker);
        }
        if (mActionScanCallback == null) {
            mActionScanCallback = new EmptyScanFilter(gattServer, mServiceWorker);
        }
        if (mAdminScanCallback == null) {
            mAdminScanCallback = new RssiScanFilter(gattServer, mServiceWorker);
        }
    }

    private void initServiceWorkerAndCallbacks()
            throws InterruptedException, PreparationException, FeatureUnavailableException, NotReadyException {
        // When initialize() reports false, callbacks are not created here; onHandleIntent will
        // already have created them if the worker was initialized before.
        boolean newlyInitialized = mServiceWorker.initialize();
        if (!newlyInitialized) {
            return;
        }

        // Initialize the service's different scan callbacks.
        initCallbacks();
    }

    /**
     * The worker is built from the configuration of the first intent that reaches this instance;
     * later configurations are ignored here.
     */
    private BluetoothServiceWorker lazilyGetServiceWorker(BluetoothServiceConfiguration config) {
        if (mServiceWorker == null) {
            mServiceWorker = BluetoothServiceWorker.Factory.from(this, config);
        }
        return mServiceWorker;
    }

    /**
     * Returns two specs keyed by the same lock UUID, each with its own builder from the static
     * provider.
     */
    private List<ScanFilterSpec> makeFilterBuilders(UUID lockUuid) {
        List<ScanFilterSpec> specs = new ArrayList<>();

        specs.add(new ManufacturerUuidFilter(lockUuid, sRootScanFilterBuilderProvider.newFilterBuilder()));
        specs.add(new IBeaconUuidFilter(lockUuid, sRootScanFilterBuilderProvider.newFilterBuilder()));

        return specs;
    }

    /**
     * Package-private hook that swaps the static builder source for all instances.
     */
    static void setRootScanFilterBuilderProvider(ScanFilterBuilderProvider provider) {
        sRootScanFilterBuilderProvider = provider;
    }

    private void setServiceWorkerScanCallback(BluetoothScanRequest request) {
        // A request that waits for new data uses the sequenced idle callback; any other request
        // uses the action callback. A sequence number of 0 leaves the idle callback's existing
        // delay untouched, while, for example, 42 calls setDelay(42).
        if (request.isWaitForNewData()) {
            mServiceWorker.setScanCallback(mIdleScanCallback);
            // Configures the idle scan callback's delay.
            if (request.getSequenceNumber() != 0L) {
                mIdleScanCallback.setDelay(request.getSequenceNumber());
            }
        } else {
            mServiceWorker.setScanCallback(mActionScanCallback);
        }
    }

    /**
     * Overridable source of configuration; by default it reads BluetoothServiceClient's static
     * configuration on every intent.
     */
    protected BluetoothServiceConfiguration getBluetoothServiceConfiguration() {
        return BluetoothServiceClient.getConfiguration();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!canHandleIntent(intent)) {
            return;
        }

        BluetoothServiceConfiguration config = getBluetoothServiceConfiguration();

        // Without a configuration, shut down and do nothing.
        if (config == null) {
            shutdown();
            return;
        }

        // Lazy-init a service worker
        BluetoothServiceWorker worker = lazilyGetServiceWorker(config);

        // Init callbacks if the worker is already initialized.
        if (worker.isInitialized()) {
            initCallbacks();
        }

        try {
            // Only the four declared checked exceptions are caught and logged; runtime exceptions,
            // including those rethrown by the advertising case, propagate out of onHandleIntent.
            handleAction(Objects.requireNonNull(intent.getAction()), config, intent.getExtras());
        } catch (NotReadyException|InterruptedException|PreparationException|FeatureUnavailableException e) {
            Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, e, "error: ");
        }
    }
}
