/*
 * Holds a GATT discovery outcome: connection, error flag and reason.
 */
package com.galvavel.leafble

import android.bluetooth.BluetoothGatt

data class BtServiceDiscoveryEvent(
    val gatt: BluetoothGatt?,
    val error: Boolean,
    val errorReason: Int
)
