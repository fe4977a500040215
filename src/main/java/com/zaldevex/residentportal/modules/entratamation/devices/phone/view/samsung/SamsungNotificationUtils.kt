/*
 * Companion helpers for the timer notification and the alarm sound. On Android O and later,
 * showTimerExpired hands the expiry to TimerExpiryNotificationService as a foreground service; on
 * earlier versions it posts the notification directly. showTimerRunning and showTimerPaused post
 * an ongoing notification on the "menu_timer" channel, creating the channel first, and
 * hideTimerNotification cancels it and stops the service. startAlarmWithoutNotification and
 * stopAlarmWithoutNotification start and stop RingtonePlayingService.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class SamsungNotificationUtils {

    companion object {
        private const val CHANNEL_ID_TIMER = "menu_timer"
        private const val CHANNEL_NAME_TIMER = "Timer App Timer"
        /**
         * The running, paused and pre-O expired notifications share this id, so each one replaces
         * the one before and a single cancel removes it.
         */
        private const val TIMER_ID = 1889
        /**
         * Vibration pattern in milliseconds: wait 10, vibrate 10, pause 10.
         */
        val vibrationPattern = longArrayOf(10, 10, 10)

        /**
         * On O and later, a service started with startForegroundService must call startForeground
         * within a few seconds. The view-devices action is set only when visibleDevicesButton is
         * true; otherwise the intent carries no action.
         */
        fun showTimerExpired(context: Context, visibleDevicesButton: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                printLoge("starting service)")


                val serviceIntent = Intent(context, TimerExpiryNotificationService::class.java)
                if (visibleDevicesButton) {
                    serviceIntent.action = IntentAction.ACTION_VIEW_DEVICES.value
                }
                context.startForegroundService(serviceIntent)
            } else {
                // Before O no service is used. The notification comes from
                // TimerExpiryNotificationService.getOvenExpiryNotificationInstance and is posted
                // under TIMER_ID.
                val notificationManager =
                    ApplicationClass.instance?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(
                    TIMER_ID,
                    TimerExpiryNotificationService.getOvenExpiryNotificationInstance(
                        visibleDevicesButton
                    )
                )
            }
        }

        fun showTimerRunning(context: Context, timerEndTimestamp: Long) {
            // Shows the end time in the device's short time format, such as 6:45 PM, after the
            // lbl_end text. timerEndTimestamp is read as epoch milliseconds.
            val timeFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT)
            val notification = getBasicNotificationBuilder(
                context, CHANNEL_ID_TIMER, true
            )
                .setContentTitle(context.getString(R.string.oven_timer_is_running))
                .setContentText(
                    context.getString(R.string.lbl_end) + " " + timeFormat.format(
                        Date(
                            timerEndTimestamp
                        )
                    )
                )
                .setContentIntent(
                    getPendingIntentWithStack(
                        context,
                        DashBoardActivity::class.java
                    )
                )
                .setOngoing(true)
                .build()
            with(
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ) {
                // The channel is created before notify, because on O and later a notification
                // posted to a missing channel is not shown. Creating a channel that already exists
                // again does not reset the user's settings for it.
                this.createNotificationChannel(
                    CHANNEL_ID_TIMER,
                    CHANNEL_NAME_TIMER,
                    true
                )
                notify(
                    TIMER_ID,
                    notification
                )
            }
        }

        /**
         * Uses the same channel and id as the running notification, so it replaces that one. It
         * has a title but no content text.
         */
        fun showTimerPaused(context: Context) {
            val notification = getBasicNotificationBuilder(
                context, CHANNEL_ID_TIMER, true
            )
                .setContentTitle(context.getString(R.string.lbl_over_timer_is_paused))
                .setContentIntent(
                    getPendingIntentWithStack(
                        context, DashBoardActivity::class.java
                    )
                )
                .setOngoing(true)
                .build()
            with(
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ) {
                this.createNotificationChannel(
                    CHANNEL_ID_TIMER, CHANNEL_NAME_TIMER,
                    true
                )
                notify(
                    TIMER_ID,
                    notification
                )
            }
        }

        /**
         * setDefaults(0) clears the default sound, vibration and lights before the ringtone sound
         * is added. On O and later the channel's settings decide sound and importance, so the
         * builder's sound matters only on earlier versions.
         */
        private fun getBasicNotificationBuilder(
            context: Context,
            channelId: String, playSound: Boolean
        ): NotificationCompat.Builder {
            val notificationSound: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true)
                .setDefaults(0)
            if (playSound)
                builder.setSound(notificationSound)
            builder.setCategory(Notification.CATEGORY_CALL)
            builder.setVibrate(null)

            return builder
        }

        /**
         * stopService finds the service by its component, and the action set on the intent is not
         * delivered to it. Any exception is swallowed.
         */
        fun hideTimerNotification(context: Context) {
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(TIMER_ID)
                val serviceIntent =
                    Intent(context, TimerExpiryNotificationService::class.java)
                serviceIntent.action =
                    IntentAction.ACTION_STOP.value
                context.stopService(serviceIntent)
            } catch (e: Exception) {
                e.localizedMessage
            }

        }

        /**
         * Stops any running ringtone service first, so each call starts from a stopped service. A
         * new one starts only when the ringer is in normal or vibrate mode; in silent mode nothing
         * plays.
         */
        fun startAlarmWithoutNotification() {
            try {
                stopAlarmWithoutNotification()
                val audio =
                    ApplicationClass.instance?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (audio != null && (audio.ringerMode == AudioManager.RINGER_MODE_NORMAL) || (audio != null && audio.ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
                    val serviceIntent = Intent(
                        ApplicationClass.instance?.applicationContext,
                        RingtonePlayingService::class.java
                    ).also {
                        ApplicationClass.instance?.applicationContext?.startService(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Failures while stopping are printed and otherwise ignored.
         */
        fun stopAlarmWithoutNotification() {
            try {
                val serviceIntent = Intent(
                    ApplicationClass.instance?.applicationContext,
                    RingtonePlayingService::class.java
                ).also {
                    ApplicationClass.instance?.applicationContext?.stopService(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Puts the activity's declared parent stack beneath it, so Back from the opened screen
         * leads to its parents. Request code 0 with FLAG_UPDATE_CURRENT makes calls for the same
         * activity reuse one PendingIntent and replace its extras.
         */
        private fun <T> getPendingIntentWithStack(context: Context, javaClass: Class<T>): PendingIntent {
            val resultIntent = Intent(context, javaClass)
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            val stackBuilder = TaskStackBuilder.create(context).apply {
                addParentStack(javaClass)
                addNextIntent(resultIntent)
            }
            return stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * Private extension with the same name as the platform method. Three-argument calls in
         * this companion resolve here, while the one-argument call inside goes to
         * NotificationManager's own method. Importance is DEFAULT when sound is wanted and LOW
         * otherwise; below O nothing is created.
         */
        private fun NotificationManager.createNotificationChannel(
            channelID: String, channelName: String,
            playSound: Boolean
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance =
                    if (playSound) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_LOW
                val notificationChannel =
                    NotificationChannel(
                        channelID,
                        channelName, importance
                    )

                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                createNotificationChannel(notificationChannel)
            }
        }

        private fun NotificationManager.createNotificationChannelWithHighImportance(
            channelID: String,
            channelName: String, playSound: Boolean
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    channelID,
                    channelName, importance
                )
                channel.setImportance(importance)
                channel.setLightColor(Color.BLUE)
                channel.enableVibration(true)
                channel.setVibrationPattern(vibrationPattern)
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                if (defaultSoundUri!=null) {
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                    channel.setSound(defaultSoundUri, audioAttributes)
                }
                createNotificationChannel(channel)
            }
        }

        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL)
    }

        /**
         * The value strings are set as actions on service intents.
         */
        enum class IntentAction(val value: String) {
            ACTION_START("start"),
            ACTION_PAUSE("pause"),
            ACTION_STOP("stop"),
            ACTION_VIEW_DEVICES("show_devices"),
            DISMISS_AND_LAUNCH("DISMISS_AND_LAUNCH")
        }
}
