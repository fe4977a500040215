/*
 * Each nested subclass is one event kind that carries only its own data, so receivers dispatch on
 * the subclass type. The GATT events hold a nullable BluetoothGatt alongside an error flag.
 */
package com.galvavel.leafble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult

/**
 * Events the Bluetooth singleton publishes on BleEventBus.
 */
abstract class WlBluetoothEvent {
    class BtAdapterEvent(val isOn: Boolean) : WlBluetoothEvent()
    class BtScanningEvent(val isScanning: Boolean) : WlBluetoothEvent()
    /**
     * Carries no data: the type itself is the message, as with BleLocationGrantedEvent.
     */
    class BtConnectingEvent : WlBluetoothEvent()
    /**
     * isConnected and error are separate fields, so a disconnection can be reported with or
     * without an error.
     */
    class BtConnectionEvent(val gatt: BluetoothGatt?, val isConnected: Boolean, val error: Boolean) : WlBluetoothEvent()
    class BtServiceDiscoveryEvent(val gatt: BluetoothGatt?, val error: Boolean, val errorReason: Int) : WlBluetoothEvent()
    class BtDescriptorWriteEvent(val gatt: BluetoothGatt?, val error: Boolean) : WlBluetoothEvent()
    class BtMtuChangeEvent(val gatt: BluetoothGatt?, val mtu: Int, val error: Boolean) : WlBluetoothEvent()
    class BtNotificationEvent(val characteristic: BluetoothGattCharacteristic?) : WlBluetoothEvent()
    class BtReadEvent(val characteristic: BluetoothGattCharacteristic?) : WlBluetoothEvent()
    class BtRssiEvent(val rssi: Int) : WlBluetoothEvent()
    /** The closest reader with its averaged RSSI, and its UID from the advertisement. */
    class BtScanResultEvent(val result: Pair<ScanResult, Int>?, val rUid: ByteArray?) : WlBluetoothEvent()
    /**
     * Holds every result rather than one, with each Triple mirroring BtScanResultEvent's
     * ScanResult, Int and UID bytes.
     */
    class BtBatchScanResultsEvent(val allResults: List<Triple<ScanResult, Int, ByteArray?>>) : WlBluetoothEvent()
    class BleLocationGrantedEvent : WlBluetoothEvent()
}
