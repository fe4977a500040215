/*
 * Shows notifications for incoming panel calls. When no call screen is open, showNotification
 * wakes the screen and hands the call details to HeadsUpNotificationService as a foreground
 * service. If starting that service throws, it falls back to showNotificationMissedCall, which
 * posts a plain notification. That notification's tap target and body depend on notificationType.
 * Posted notifications use the guid's hashCode as their id, so deleteNotification(guid) cancels
 * the matching one. The mutable intent field is shared state that showNotificationMissedCall sets
 * and then reads within the same call.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.checkNotificationPermission
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.HeadsUpNotificationService
import com.zaldevex.residentportal.modules.splashscreen.view.SplashScreenActivity

/**
 * Posts the ElnoRel call notifications. Most methods dereference ApplicationClass.instance
 * with !!, so they throw if it is null.
 */
class NotificationUtils {

    /**
     * Set only by the type branch in showNotificationMissedCall and kept on the instance. An
     * unrecognized type therefore reuses whatever an earlier call stored, and on first use it
     * stays null, so no content intent is attached.
     */
    private var intent: PendingIntent? = null
    private var notificationTitle = ""
    private var notificationType = ""
    /**
     * User-visible name given to the "bmx_channel_01" channel each time showNotificationMissedCall
     * creates it.
     */
    private val CHANNEL_NAME = "ElnoRel Calls"

    companion object {
        /**
         * Default panelId for both show methods when the caller omits it. It starts empty and is
         * shared by every instance because it lives in the companion object.
         */
        var PANEL_ID = ""
    }

    /**
     * Opens CallActivity with the panel name, guid and panel id as extras. The request code is the
     * current time in milliseconds truncated to Int (low 32 bits, possibly negative), so calls
     * made at different moments get distinct PendingIntents. FLAG_ONE_SHOT lets each one fire only
     * once.
     */
    private fun newCallIntent(guid: String, panelName: String?, panelId: String): PendingIntent {
        val resultIntent = Intent(ApplicationClass.instance!!, CallActivity::class.java)
        resultIntent.putExtra("call_panel_name", panelName)
        resultIntent.putExtra("call_guid", guid)
        resultIntent.putExtra("call_panel_id", panelId)
        return PendingIntent.getActivity(
                ApplicationClass.instance!!,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT
        )
    }

    /**
     * Same target and request-code scheme as newCallIntent, but it adds call_answer_clicked = true
     * and the notification id instead of the panel id.
     */
    private fun newCallAnsweredIntent(guid: String, panelName: String?, notificationId: Int): PendingIntent {
        val resultIntent = Intent(ApplicationClass.instance!!, CallActivity::class.java)
        resultIntent.putExtra("call_panel_name", panelName)
        resultIntent.putExtra("call_guid", guid)
        resultIntent.putExtra("call_answer_clicked", true)
        resultIntent.putExtra("notification_id", notificationId)
        printLoge(this, "Answer call intent called")
        return PendingIntent.getActivity(
                ApplicationClass.instance!!,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT
        )
    }

    /**
     * Opens SplashScreenActivity with no extras. Used for both missed-call and answered-elsewhere
     * notifications, so tapping either one leads to the same screen.
     */
    private fun missedOrAnsweredAnotherDeviceCall(): PendingIntent {
        val resultIntent = Intent(ApplicationClass.instance!!, SplashScreenActivity::class.java)
        return PendingIntent.getActivity(
                ApplicationClass.instance!!,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

    }

    /**
     * Acts only while the device is not interactive; if the screen is already on it does nothing.
     * Both wake locks carry a 40000 ms timeout, so they release themselves after 40 seconds
     * without an explicit release call.
     */
    private fun wakeUpScreen() {
        val pm = ApplicationClass.instance!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isInteractive
        if (!isScreenOn) {
            @SuppressLint("InvalidWakeLockTag") val wl = pm.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.FULL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    "MyLock"
            )
            wl.acquire(40000L)
            @SuppressLint("InvalidWakeLockTag") val wakeLock: PowerManager.WakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock")
            wakeLock.acquire(40000L)
        }
    }

    /**
     * Returns without doing anything while CallActivity.active is true. The title fills the
     * bmx_visitor format with panelName, falling back to the default title string when panelName
     * is null or empty. For example, panelName "" yields the default title.
     */
    fun showNotification(
            panelName: String?,
            guId: String,
            notificationType: String,
            panelId: String = PANEL_ID
    ) {
        if (!CallActivity.active) {
            wakeUpScreen()
            val title = java.lang.String.format(
                    ApplicationClass.instance!!.getString(R.string.bmx_visitor), if (TextUtils.isEmpty(
                            panelName
                    )
                    ) ApplicationClass.instance!!.getString(R.string.new_call_notif_default_title) else panelName
            )

            wakeUpScreen()
            try {
                // If the application instance or its context is null, nothing is shown and no
                // fallback runs. The extras keys written here are the ones the service receives.
                ApplicationClass.instance?.applicationContext?.let {
                    checkNotificationPermission(it) {
                        val intent = Intent(ApplicationClass.instance, HeadsUpNotificationService::class.java)
                        val extras = Bundle()
                        extras.putString("notification_title", title)
                        extras.putString("call_type", notificationType)
                        extras.putString("call_panel_name", panelName)
                        extras.putString("call_guid", guId)
                        extras.putString("call_panel_id", panelId)
                        intent.putExtras(extras)
                        ContextCompat.startForegroundService(
                                ApplicationClass.instance!!,
                                intent
                        )
                    }
                }
            } catch (e: Exception) {
                printLoge(this, "Could not start call service: ${e.localizedMessage}")
                // Fallback when starting the service throws. A null panelName becomes "", which
                // the title logic then replaces with the default title.
                showNotificationMissedCall(panelName ?: "", guId, notificationType, panelId)
            }
        }
    }


    /**
     * Uses the guid's hashCode as the notification id, so posting again with the same guid
     * replaces the earlier notification instead of stacking a new one.
     */
    fun showNotificationMissedCall(
            panelName: String?,
            guId: String,
            notificationType: String,
            panelId: String = PANEL_ID
    ) {
        val notificationId = guId.hashCode()

        val title = java.lang.String.format(
                ApplicationClass.instance!!.getString(R.string.bmx_visitor), if (TextUtils.isEmpty(
                        panelName
                )
                ) ApplicationClass.instance!!.getString(R.string.new_call_notif_default_title) else panelName
        )
        createNotification()
        var body = ""
        // Only these three type strings set a body and an intent. Any other value leaves body
        // empty and intent as previously stored.
        when (notificationType) {
            "NOTIFICATION_TYPE_MISSED_CALL" -> {
                intent = missedOrAnsweredAnotherDeviceCall()
                body = ApplicationClass.instance!!.getString(R.string.missed_call)
            }
            "NOTIFICATION_TYPE_NEW_CALL" -> {
                // panelName!! throws a NullPointerException for a new-call notification with a
                // null panel name, even though the missed-call path tolerates null.
                intent = newCallIntent(guId, panelName!!, panelId)
                body = ApplicationClass.instance!!.getString(R.string.press_to_open_video)
            }
            "NOTIFICATION_TYPE_ANSWERED_ON_ANOTHER_DEVICE" -> {
                intent = missedOrAnsweredAnotherDeviceCall()
                body = ApplicationClass.instance!!.getString(R.string.call_was_answered_on_another_device)
            }
        }

        val notificationManager = NotificationManagerCompat.from(ApplicationClass.instance!!)

        val contentView = RemoteViews(
                ApplicationClass.instance!!.packageName,
                R.layout.layout_bmx_video_call_push_notification
        )
        contentView.setTextViewText(R.id.tvPanelName, panelName)


        // This channel id must match the channel created below, or the notification is posted to a
        // channel that may not exist.
        val notificationBuilder = NotificationCompat.Builder(ApplicationClass.instance!!, "bmx_channel_01")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)

            .setStyle(NotificationCompat.DecoratedCustomViewStyle())


            .setColor(
                ContextCompat.getColor(
                    ApplicationClass.instance!!,
                    R.color.colorBaseEditTextError
                )
            )
        wakeUpScreen()
        try {
            // The sound is optional: a failure while looking up the default notification sound is
            // only logged, and the notification is still posted.
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(defaultSoundUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (intent != null) notificationBuilder.setContentIntent(intent)
        val importance = NotificationManager.IMPORTANCE_HIGH

        // The channel is created before every post. If a channel with this id already exists,
        // Android keeps its existing importance, so IMPORTANCE_HIGH only takes effect the first
        // time.
        val notificationChannel = NotificationChannel("bmx_channel_01", CHANNEL_NAME, importance)

        notificationManager.createNotificationChannel(notificationChannel)
        notificationBuilder.setChannelId("bmx_channel_01")
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    fun deleteNotification(guid: String?) {
        ApplicationClass.instance?.applicationContext?.let {
            checkNotificationPermission(it) {
                val notificationManagerCompat = NotificationManagerCompat.from(it)
                // The !! throws a NullPointerException when guid is null. Otherwise the id matches
                // the one used when the notification for that guid was posted.
                val notificationId = guid?.hashCode()!!
                notificationManagerCompat.cancel(notificationId)

            }
        }
    }

    /**
     * Builds an alarm-category notification whose full-screen intent opens CallActivity with no
     * extras (request code 0, flags 0). Its tap intent comes from newCallIntent with fixed
     * arguments. It only returns the Notification and never posts it.
     */
    private fun createNotification(): Notification {

        val newCallIntent = newCallIntent("31e55be6-c978-4fcd-a775-e05fb8563748", "panelName!!", "1112")
        val resultIntent = Intent(ApplicationClass.instance!!, CallActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(ApplicationClass.instance!!, 0, resultIntent, 0)
        return NotificationCompat.Builder(ApplicationClass.instance!!, "bmx_channel_01")
            .setSmallIcon(R.drawable.notification_icon)
            .setColor(ResourcesCompat.getColor(ApplicationClass.instance!!.resources, R.color.colorBlueGeneric, null))
            .setContentTitle(ApplicationClass.instance!!.getString(R.string.press_to_open_video))
            .setAutoCancel(true)
            .setContentIntent(newCallIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .build()
    }
}
