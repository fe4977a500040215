// Stand-in for the Cynefen passes SDK (no registry serves it): turns scan results into reader discoveries. A stand-in reader advertises
// "<readerType>:<readerUuid>" as service data under the credential service UUID.
package com.cynefen.sdk.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import com.cynefen.sdk.ble.interfaces.IOnReaderDiscovered;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class BleScanCallback extends ScanCallback {
    private final BleConnectionManager manager;
    private final Map<String, BleDevice> devices = new HashMap<>();

    BleScanCallback(BleConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        ScanRecord record = result.getScanRecord();
        IOnReaderDiscovered listener = manager.getReaderDiscovered();
        if (record == null || listener == null) return;
        for (String serviceUuid : BleConstants.BLE_CREDENTIAL_SERVICE_UUIDS) {
            byte[] data = record.getServiceData(ParcelUuid.fromString(serviceUuid));
            if (data == null) continue;
            String advertised = new String(data, StandardCharsets.UTF_8);
            int colon = advertised.indexOf(':');
            if (colon <= 0) continue;
            BleDevice device = devices.get(result.getDevice().getAddress());
            if (device == null) {
                device = new BleDevice();
                device.setDevice(result.getDevice());
                device.setBleConnectionManager(manager);
                devices.put(result.getDevice().getAddress(), device);
            }
            if (listener.onReaderDiscovered(device, advertised.substring(0, colon), advertised.substring(colon + 1), result.getRssi(), advertised)) {
                manager.connectLastDiscoveredReader();
            }
            return;
        }
    }
}
