/*
 * Handles taps on the alarm notification's Stop and View buttons. Below API 26 the notification
 * sends these taps here as broadcasts instead of to TimerExpiryNotificationService.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zaldevex.residentportal.modules.splashscreen.view.SplashScreenActivity
import com.zaldevex.residentportal.utilities.PreferenceHelper

class TimerNotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Stop cancels the scheduled alarm, records STOPPED, then hides the notification. With a
        // null context nothing happens.
        if (intent.action == SamsungNotificationUtils.IntentAction.ACTION_STOP.value) {
            context?.let {
                SamsungNewOvenProgressFragment.removeAlarm(it)
                PreferenceHelper.timerState = SamsungNewOvenProgressFragment.TimerState.STOPPED
                SamsungNotificationUtils.hideTimerNotification(it)
            }

        } else if (intent.action == SamsungNotificationUtils.IntentAction.DISMISS_AND_LAUNCH.value) {
            // NEW_TASK is required to start an activity from a receiver's context.
            context?.let {
                val launchAppFromDismiss = Intent(it, SplashScreenActivity::class.java)
                launchAppFromDismiss.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(launchAppFromDismiss)
            }
        }
    }
}
