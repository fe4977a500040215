/*
 * Handles the oven timer's expiry broadcast. When the app is in the background it shows the expiry
 * notification; otherwise it sends the local "oven_tme_expired" broadcast for in-app listeners.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

class TimerExpiredReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (CommonUtilityHelper.isAppIsInBackground(context)) {
            SamsungNotificationUtils.showTimerExpired(context, true)
        } else {
            val timerExpired = Intent("oven_tme_expired")
            LocalBroadcastManager.getInstance(context).sendBroadcast(timerExpired)
        }
        // This reset runs after either branch, so the next timer starts from STOPPED with every
        // stored time set to zero.
        PreferenceHelper.timerState = SamsungNewOvenProgressFragment.TimerState.STOPPED
        PreferenceHelper.alarmSetTime = 0
        PreferenceHelper.previousTimerLengthSeconds = 0
        PreferenceHelper.secondsRemaining = 0


    }
}
