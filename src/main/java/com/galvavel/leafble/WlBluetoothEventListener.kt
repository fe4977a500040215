/*
 * Callbacks grouped by what a Bluetooth event turns into: scan results, adapter and connection
 * state, RSSI, and byte packets from reads or notifications. error receives the WlBluetoothEvent
 * itself instead of a decoded value.
 */
package com.galvavel.leafble

import android.bluetooth.BluetoothDevice
import com.galvavel.leafble.utilities.WlBleResult

/**
 * Receives the results that [WlBluetoothController] dispatches from Bluetooth events.
 */
interface WlBluetoothEventListener {
    fun closestDevice(peripheral: BluetoothDevice?, rssi: Int?, rUid: ByteArray?)
    fun nearbyDevices(devices: ArrayList<WlBleResult>)
    fun scanning()
    fun stopped()
    fun unsupported()
    fun rssiRead(rssi: Int)
    fun bleOff()
    fun bleOn()
    fun readResponse(packet: ByteArray)
    fun connected()
    fun connecting()
    fun disconnected()
    fun error(errorEvent: WlBluetoothEvent)
    fun notification(packet: ByteArray)
}
