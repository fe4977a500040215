// Stand-in for the Cynefen passes SDK (no registry serves it): BLE reader events and handles.
package com.cynefen.sdk.ble.interfaces;

public interface IOnReaderDiscovered {
    boolean onReaderDiscovered(IBleDevice device, String readerType, String readerUuid, int rssi, String advertisedReaderValue);
}
