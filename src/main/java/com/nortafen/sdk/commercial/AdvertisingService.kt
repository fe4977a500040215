/*
 * Keeps Bluetooth advertising in step with adapter power. As a receiver of adapter state
 * broadcasts, it shuts the Bluetooth client down when the adapter turns off and restarts
 * advertising when it turns on again, but only if advertising was running before. Two flags, set
 * by start, stop and shutdown, carry that memory across the off/on cycle.
 */
package com.nortafen.sdk.commercial

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import javax.inject.Inject

class AdvertisingService @Inject constructor(
    private val bluetoothServiceClient: IBluetoothServiceClient
) : BroadcastReceiver() {

    private var isAdvertising = false
    private var wasAdvertisingBeforeShutdown = false

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A broadcast without the state extra reads as STATE_TURNING_OFF. That matches neither
        // branch below, so the broadcast is ignored.
        val state = intent.getIntExtra(
            BluetoothAdapter.EXTRA_STATE,
            BluetoothAdapter.STATE_TURNING_OFF
        )
        val isBluetoothReady = state == BluetoothAdapter.STATE_ON
        val isBluetoothOff = state == BluetoothAdapter.STATE_OFF

        if (isBluetoothOff) {
            shutdown()
        } else if (isBluetoothReady && wasAdvertisingBeforeShutdown) {
            start()
        }
    }

    fun shutdown(): Boolean {
        // isAdvertising is not cleared here, so it stays true through the off period, and this
        // saved flag alone decides the restart.
        wasAdvertisingBeforeShutdown = isAdvertising
        bluetoothServiceClient.shutdownBluetooth()

        return wasAdvertisingBeforeShutdown
    }

    fun start() {
        if (isAdvertising) {
            Unilog.w(
                tag = UnikeyLogTags.BLUETOOTH_STATE,
                message = "Advertising service is already started"
            )
        }

        bluetoothServiceClient.startAdvertising()

        isAdvertising = true
        wasAdvertisingBeforeShutdown = true
    }

    fun stop(): Boolean {
        val previousState = isAdvertising

        bluetoothServiceClient.stopAdvertising()
        isAdvertising = false
        // Clearing this flag means a later adapter off/on cycle will not restart advertising.
        wasAdvertisingBeforeShutdown = false

        return previousState
    }
}
