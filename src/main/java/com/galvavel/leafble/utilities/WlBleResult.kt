package com.galvavel.leafble.utilities

import android.bluetooth.BluetoothDevice

/**
 * One reader seen in a scan, with its averaged RSSI and advertised UID.
 */
class WlBleResult(val device: BluetoothDevice, val rssi: Int, val rUid: ByteArray?)
