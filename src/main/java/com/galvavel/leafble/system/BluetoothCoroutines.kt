/*
 * Suspending bridge functions that wrap each adapter, scan and GATT result in a WlBluetoothEvent;
 * since BleEventBus.publish suspends, they must be called from a coroutine. GATT statuses become a
 * boolean failure flag, and only the service discovery event also keeps the raw status. Only
 * adapterStateCoroutine changes shared state, through the Bluetooth object, before it publishes.
 */
package com.galvavel.leafble.system

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Context
import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.utilities.BleEventBus

// The Bluetooth callbacks hand their results to these, which publish them on BleEventBus.

internal suspend fun connectCoroutine() = BleEventBus.publish(WlBluetoothEvent.BtConnectingEvent())

internal suspend fun startScanCoroutine() = BleEventBus.publish(WlBluetoothEvent.BtScanningEvent(true))

internal suspend fun stopScanCoroutine() = BleEventBus.publish(WlBluetoothEvent.BtScanningEvent(false))

/**
 * Reports enabled only when an adapter exists and is on; a null adapter gives false, as does an
 * adapter that is off.
 */
internal suspend fun populateCoroutine() =
    BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(Bluetooth.btAdapter?.isEnabled == true))

/**
 * Turning on sets the adapter and scanner up again; turning off drops them.
 */
internal suspend fun adapterStateCoroutine(state: Int?, context: Context?) {
    // A null state, or any state other than STATE_ON and STATE_OFF, such as the turning-on and
    // turning-off transitions, publishes nothing.
    when (state) {
        BluetoothAdapter.STATE_ON -> {
            // Without a context the adapter is not set up again, yet the enabled event is still
            // published.
            context?.let { Bluetooth.populate(it) }
            BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(true))
        }
        BluetoothAdapter.STATE_OFF -> {
            Bluetooth.stopScan()
            Bluetooth.clear()
            BleEventBus.publish(WlBluetoothEvent.BtAdapterEvent(false))
        }
    }
}

/**
 * The flag is a failure flag: status GATT_SUCCESS (0) gives false, and any other status gives
 * true.
 */
internal suspend fun gattMtuCoroutine(gatt: BluetoothGatt?, mtu: Int, status: Int) =
    BleEventBus.publish(WlBluetoothEvent.BtMtuChangeEvent(gatt, mtu, status != BluetoothGatt.GATT_SUCCESS))

/**
 * Unlike the other GATT events, this one also carries the raw status, so subscribers can tell
 * failure causes apart.
 */
internal suspend fun servicesDiscoveredCoroutine(gatt: BluetoothGatt?, status: Int) =
    BleEventBus.publish(WlBluetoothEvent.BtServiceDiscoveryEvent(gatt, status != BluetoothGatt.GATT_SUCCESS, status))

internal suspend fun descriptorWriteCoroutine(gatt: BluetoothGatt?, status: Int) =
    BleEventBus.publish(WlBluetoothEvent.BtDescriptorWriteEvent(gatt, status != BluetoothGatt.GATT_SUCCESS))

internal suspend fun characteristicChangedCoroutine(characteristic: BluetoothGattCharacteristic?) =
    BleEventBus.publish(WlBluetoothEvent.BtNotificationEvent(characteristic))

internal suspend fun characteristicReadCoroutine(characteristic: BluetoothGattCharacteristic?) =
    BleEventBus.publish(WlBluetoothEvent.BtReadEvent(characteristic))

internal suspend fun rssiCoroutine(rssi: Int) = BleEventBus.publish(WlBluetoothEvent.BtRssiEvent(rssi))

/**
 * Publishes the closest reader (null when none is in range) and then every reader found.
 */
internal suspend fun getClosestCoroutine(
    closest: Triple<ScanResult, Int, ByteArray?>?,
    devicesFound: List<Triple<ScanResult, Int, ByteArray?>>
) {
    // The closest triple is cut down to its scan result and its Int, and its UID is passed
    // separately; with no closest reader, both are null.
    BleEventBus.publish(WlBluetoothEvent.BtScanResultEvent(closest?.let { Pair(it.first, it.second) }, closest?.third))
    // Published after the closest reader, so a subscriber sees the single pick before the full
    // list, even when the list is empty.
    BleEventBus.publish(WlBluetoothEvent.BtBatchScanResultsEvent(devicesFound))
}
