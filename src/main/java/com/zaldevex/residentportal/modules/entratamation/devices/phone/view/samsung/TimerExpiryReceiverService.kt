/*
 * Ties a TimerExpiredReceiver registration to the lifetime of this service, so the receiver can
 * get broadcasts only between onCreate and onDestroy.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

/**
 * Keeps a TimerExpiredReceiver registered while the service lives; onCreate assigns it and
 * onDestroy unregisters it.
 */
class TimerExpiryReceiverService : Service() {
    /**
     * This stays null until onCreate runs, and the safe call in onDestroy then skips
     * unregistering.
     */
    private var timerExpiredReceiver: TimerExpiredReceiver? = null
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        timerExpiredReceiver = TimerExpiredReceiver()
        registerReceiver(timerExpiredReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        timerExpiredReceiver?.let {
            unregisterReceiver(it)
        }
    }
}
