// Stand-in for the Cynefen passes SDK (no registry serves it): BLE reader events and handles.
package com.cynefen.sdk.ble.interfaces;

public interface IBleDevice {
    void sendReaderPacket(byte[] packet);
    void discoverReaderAttributes();
}
