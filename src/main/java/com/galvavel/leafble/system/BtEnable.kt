/*
 * Asks the user to turn Bluetooth on; the answer comes back to the activity's onActivityResult
 * under REQUEST_ENABLE_BT.
 */
package com.galvavel.leafble.system

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent

object BtEnable {
    val REQUEST_ENABLE_BT = 96 // this can be any value

    fun ask(fromActivity: Activity)
    {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fromActivity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }
}
