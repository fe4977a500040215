/*
 * Builds the oven timer expiry alarm notification and shows it from a foreground service. The
 * companion builds each notification on demand. On API 26+ it recreates a high-importance channel
 * with an alarm sound and vibration, and routes the "Stop Alarm" and optional "View" actions back
 * to this service; below API 26 it routes them to TimerNotificationActionReceiver. onStartCommand
 * stops the service for those two actions, and also opens the splash screen for the dismiss
 * action. Any other start puts the service in the foreground with a fresh notification.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.splashscreen.view.SplashScreenActivity

class TimerExpiryNotificationService : Service() {

    companion object {
        /**
         * A showViewDevice value of true adds the "View" action. ApplicationClass.instance must be
         * set, because the builder context below is force-unwrapped.
         */
        fun getOvenExpiryNotificationInstance(showViewDevice: Boolean): Notification {
            // The default alarm URI can be null on a device with no alarm sound, and the else
            // branch below then switches to TYPE_ALL.
            var soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            val mNotificationManager: NotificationManager =
                ApplicationClass.instance?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (mNotificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Deleting the channel first makes the null check below pass on every API 26+
                // call, so the channel is rebuilt with these settings each time. Otherwise
                // settings such as sound and importance stay fixed once the channel exists.
                mNotificationManager.deleteNotificationChannel("oven_timer_expiry")
            }
            // The timings are in milliseconds and alternate off and on, starting with a pause:
            // wait 400, buzz 600, three times over, then a final 400 ms pause, for 3400 ms in all.
            val pattern = longArrayOf(400, 600, 400, 600, 400, 600, 400);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mNotificationManager.getNotificationChannel("oven_timer_expiry") == null) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel =
                        NotificationChannel("oven_timer_expiry", "Oven Timer Expired", importance)
                    notificationChannel.enableVibration(true)
                    notificationChannel.lightColor = Color.GREEN
                    notificationChannel.vibrationPattern = pattern
                    // On API 26+ the channel's sound, not the builder's, is the one that plays, so
                    // the sound is set here.
                    if (soundUri != null) {
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        notificationChannel.setSound(soundUri, audioAttributes)
                    } else {
                        // No alarm sound available, fall back to any default sound
                        soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL)
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        notificationChannel.setSound(soundUri, audioAttributes)
                    }

                    mNotificationManager.createNotificationChannel(notificationChannel)
                }
            }
            // On API 26+ the stop action targets this service, so onStartCommand can drop the
            // foreground notification. Older versions send it to TimerNotificationActionReceiver,
            // which removes the alarm and hides the notification.
            var alarmOffPendingIntent: PendingIntent? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val alarmOffIntent = Intent(
                    ApplicationClass.instance?.applicationContext,
                    TimerExpiryNotificationService::class.java
                )
                alarmOffIntent.action = SamsungNotificationUtils.IntentAction.ACTION_STOP.value
                // The stop and dismiss intents both use request code 0 but stay separate
                // PendingIntents because their actions differ. FLAG_UPDATE_CURRENT updates a
                // matching PendingIntent that already exists.
                alarmOffPendingIntent = PendingIntent.getService(
                    ApplicationClass.instance?.applicationContext,
                    0,
                    alarmOffIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                val alarmOffIntent = Intent(
                    ApplicationClass.instance?.applicationContext,
                    TimerNotificationActionReceiver::class.java
                )
                alarmOffIntent.action = SamsungNotificationUtils.IntentAction.ACTION_STOP.value
                alarmOffPendingIntent = PendingIntent.getBroadcast(
                    ApplicationClass.instance?.applicationContext,
                    0,
                    alarmOffIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // The dismiss intent follows the same routing split as stop, and both of its handlers
            // open SplashScreenActivity.
            var dismissPendingIntent: PendingIntent? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val dismissIntent = Intent(
                    ApplicationClass.instance?.applicationContext,
                    TimerExpiryNotificationService::class.java
                )
                dismissIntent.action =
                    SamsungNotificationUtils.IntentAction.DISMISS_AND_LAUNCH.value
                dismissPendingIntent = PendingIntent.getService(
                    ApplicationClass.instance?.applicationContext,
                    0,
                    dismissIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                val dismissIntent = Intent(
                    ApplicationClass.instance?.applicationContext,
                    TimerNotificationActionReceiver::class.java
                )
                dismissIntent.action =
                    SamsungNotificationUtils.IntentAction.DISMISS_AND_LAUNCH.value
                dismissPendingIntent = PendingIntent.getBroadcast(
                    ApplicationClass.instance?.applicationContext,
                    0,
                    dismissIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            // The full-screen intent opens SplashScreenActivity with the action "DISMISS".
            // CLEAR_TOP with SINGLE_TOP reuses an instance already on top instead of stacking a
            // new one.
            val launchAppFromDismiss = Intent(
                ApplicationClass.instance?.applicationContext,
                SplashScreenActivity::class.java
            )
            launchAppFromDismiss.action = "DISMISS"
            launchAppFromDismiss.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            PendingIntent.getActivity(
                ApplicationClass.instance?.applicationContext,
                0,
                launchAppFromDismiss,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val pendingIntent = PendingIntent.getActivity(
                ApplicationClass.instance?.applicationContext,
                0, launchAppFromDismiss, PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationBuilder =
                NotificationCompat.Builder(
                    ApplicationClass.instance?.applicationContext!!,
                    "oven_timer_expiry"
                )
            notificationBuilder.setCategory(Notification.CATEGORY_ALARM)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("Oven Timer")
                .setContentText("Oven Timer Expired!")
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            // The "View" action is added before "Stop Alarm", so it appears first. Its other
            // setters repeat ones that are applied again below in every case.
            if (showViewDevice) {
                notificationBuilder.addAction(
                    R.drawable.notification_icon,
                    "View",
                    dismissPendingIntent
                )
                    .setVibrate(pattern)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }
            // "Stop Alarm" is always present. Ongoing keeps the notification from being swiped
            // away, and the full-screen intent lets the alarm open the splash screen when the
            // device is locked.
            notificationBuilder.addAction(
                R.drawable.notification_icon,
                "Stop Alarm",
                alarmOffPendingIntent
            )
                .setVibrate(pattern)
                .setOngoing(true)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setFullScreenIntent(pendingIntent, true)

            val notification = notificationBuilder.build()
            // FLAG_INSISTENT repeats the sound until the notification is cancelled or the
            // notification shade is opened.
            notification.flags = notification.flags or Notification.FLAG_INSISTENT

            return notification

        }

    }


    /**
     * Returning null refuses binding, so the service works only as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both ACTION_STOP and DISMISS_AND_LAUNCH remove the foreground notification and ask the
        // service to stop. ACTION_STOP returns at that point, while DISMISS_AND_LAUNCH falls
        // through to open the app.
        if ((intent?.action)
                .equals(SamsungNotificationUtils.IntentAction.ACTION_STOP.value) || (intent?.action)
                .equals(SamsungNotificationUtils.IntentAction.DISMISS_AND_LAUNCH.value)
        ) {
            stopForeground(true)
            stopSelf()
            if (intent?.action == SamsungNotificationUtils.IntentAction.ACTION_STOP.value) return Service.START_NOT_STICKY
        }

        // Only DISMISS_AND_LAUNCH reaches this branch. NEW_TASK is required because startActivity
        // is called from a Service context.
        if (intent?.action ?: null == SamsungNotificationUtils.IntentAction.DISMISS_AND_LAUNCH.value) {
            val launchAppFromDismiss = Intent(this, SplashScreenActivity::class.java)
            launchAppFromDismiss.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(launchAppFromDismiss)
            return Service.START_NOT_STICKY
        }
        // Any other action, including a null intent, reaches this call. For example,
        // ACTION_VIEW_DEVICES gives showViewDevice = true and a notification with both buttons,
        // while other actions give "Stop Alarm" alone. The id 1889 is shared by every start.
        startForeground(
            1889,
            getOvenExpiryNotificationInstance(
                intent?.action == SamsungNotificationUtils.IntentAction.ACTION_VIEW_DEVICES.value
            )
        )

        // If the process is killed, the system does not recreate the service, so the alarm
        // notification is not restored.
        return Service.START_NOT_STICKY
    }


}
