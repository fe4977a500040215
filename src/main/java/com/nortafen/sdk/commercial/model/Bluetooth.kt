/*
 * Tells whether Bluetooth LE advertising can be used right now, and turns the system's Bluetooth
 * state broadcasts into an Observable that fires when Bluetooth starts turning off. The same
 * stream is offered through the Provider interface, so it can be injected wherever an
 * Observable<Notification> is wanted.
 */
package com.nortafen.sdk.commercial.model

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.nortafen.sdk.common.rxadapter.Notification
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class Bluetooth @Inject constructor(private val context: Context) : Provider<Observable<Notification>> {
    /**
     * Returns false when the device has no Bluetooth adapter; otherwise it needs both
     * multiple-advertisement support and an enabled adapter.
     */
    fun isAdvertisingAvailable(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false

        return bluetoothAdapter.isMultipleAdvertisementSupported && bluetoothAdapter.isEnabled
    }

    fun statusObservable(): Observable<Notification> {
        return Observable.create { emitter ->
            val statusReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    // A missing extra gives -1, which matches no state, so such intents emit
                    // nothing. Only STATE_TURNING_OFF emits, and the stream never completes on its
                    // own.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        emitter.onNext(Notification.INSTANCE)
                    }
                }
            }

            context.registerReceiver(statusReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

            // Each subscription registers its own receiver, and that receiver is unregistered when
            // the subscription is disposed.
            emitter.setCancellable {
                context.unregisterReceiver(statusReceiver)
            }
        }
    }

    override fun get(): Observable<Notification> {
        return statusObservable()
    }
}
