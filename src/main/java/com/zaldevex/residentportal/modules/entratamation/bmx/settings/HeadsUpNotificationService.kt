/*
 * Rings for an incoming call and keeps a call notification on screen. Each start restarts a
 * 30-second timeout, then plays the default ringtone in normal ringer mode or vibrates in vibrate
 * mode. It then reads the call's fields from the intent extras and posts a foreground notification
 * whose decline, answer and full-screen actions are broadcasts to CallNotificationActionReceiver.
 * panelName, guid and panelId are shared with the timeout runnable, which reports the missed call.
 * onDestroy cancels the timeout and releases the player, audio focus and vibration.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.settings

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings

import androidx.core.app.NotificationCompat

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.checkNotificationPermission
import com.zaldevex.residentportal.modules.entratamation.bmx.NotificationUtils

import java.util.Objects
import java.util.concurrent.TimeUnit

class HeadsUpNotificationService : Service(), MediaPlayer.OnPreparedListener {
    /**
     * Used both when creating the channel and when building the notification, so the notification
     * is always posted to the channel created just before it.
     */
    private val CHANNEL_ID = "CallChannel ID"
    private val CHANNEL_NAME = "Call Channel"
    var audioManager: AudioManager? = null
    var mediaPlayer: MediaPlayer? = null
    var playbackAttributes: AudioAttributes? = null
     var panelName : String  = ""
    /**
     * An empty guid means no call is known yet; the timeout and the start path check it with
     * isNotBlank before touching any notification.
     */
    var guid : String  = ""
    private var panelId : String  = ""
    private var notificationTitle :String  = ""
    private var callType :String  = ""
    /**
     * Main-looper handler that runs the 30-second timeout, the audio focus callbacks and the
     * delayed release after focus loss.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Stops ringing and reports a missed call when the call is not answered in time
    private val runnableReleasePlayerStopSelf = Runnable {
        releaseMediaPlayer()
        // With a blank guid no missed-call notification is shown, but the service still stops.
        if (guid.isNotBlank()){
            NotificationUtils().deleteNotification(guid)
            // The missed-call notification is posted from inside the block given to
            // checkNotificationPermission.
            applicationContext.checkNotificationPermission {
                NotificationUtils().showNotificationMissedCall(
                    panelName,
                    guid, "NOTIFICATION_TYPE_MISSED_CALL"
                )
            }
        }
        stopSelf()
    }
    var afChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    var mvibrator: Vibrator? = null
    /**
     * status means play the ringtone and is true only in normal ringer mode; vstatus means vibrate
     * and is set only in vibrate mode.
     */
    private var status = false
    private var vstatus = false
    private var audioFocusRequest: AudioFocusRequest? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Left empty: the player comes from MediaPlayer.create, which returns it already prepared, and
     * this listener is not registered on it.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {

    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        try {
            // guid still holds the previous start's call here, because the extras are read further
            // down, so this removes the earlier call's notification; on the first start guid is
            // empty and nothing is deleted.
            if (guid.isNotBlank())
            NotificationUtils().deleteNotification(guid)
            // Removing before posting keeps a single pending timeout, so a repeat start restarts
            // the 30000 ms window instead of adding a second timer.
            handler.removeCallbacks(runnableReleasePlayerStopSelf)
            handler.postDelayed(
                runnableReleasePlayerStopSelf,
                30000L
            )
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) {
                // In silent mode neither flag becomes true, so only the notification appears, with
                // no sound or vibration.
                when (audioManager!!.ringerMode) {
                    AudioManager.RINGER_MODE_SILENT -> status = false
                    AudioManager.RINGER_MODE_VIBRATE -> {
                        status = false
                        vstatus = true
                        LogInstrumentation.e("Service!!", "vibrate mode")
                    }

                    AudioManager.RINGER_MODE_NORMAL -> status = true
                }
            }
            if (status) {
                val pauseLocker = Runnable { releaseMediaPlayer() }
                // Only a permanent loss (AUDIOFOCUS_LOSS) is handled: the ringtone pauses and the
                // player is released 30 seconds later; transient losses are ignored.
                afChangeListener =
                    AudioManager.OnAudioFocusChangeListener { focusChange ->
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                                mediaPlayer!!.pause()

                            }
                            handler.postDelayed(pauseLocker, TimeUnit.SECONDS.toMillis(30))
                        }
                    }
                val mKeyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                // Releasing first stops any ringtone still looping from an earlier start and
                // abandons its focus request, so two players never ring at once.
                releaseMediaPlayer()
                mediaPlayer =
                    MediaPlayer.create(
                        this,
                        Settings.System.DEFAULT_RINGTONE_URI
                    )
                // The ringtone loops until the timeout, a focus loss or onDestroy releases the
                // player.
                mediaPlayer!!.isLooping = true
                // Built on the first ringing start and reused on later starts.
                if (playbackAttributes == null) {
                    playbackAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .build()
                }
                // The request accepts delayed focus gain, so requestAudioFocus may answer
                // AUDIOFOCUS_REQUEST_DELAYED; in that case the player is not started here.
                val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(playbackAttributes!!)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(afChangeListener!!, handler)
                    .build()
                val res: Int = audioManager!!.requestAudioFocus(focusRequest)
                // Stored so that releaseMediaPlayer can abandon this exact request.
                audioFocusRequest = focusRequest
                if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    if (audioManager != null) {
                        // Raises the volume by one step and plays the system feedback sound.
                        audioManager!!.adjustVolume(
                            AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_PLAY_SOUND
                        )
                    }
                    mediaPlayer!!.start()
                }
            } else if (vstatus) {

                // The first value is the delay and the rest alternate on and off times in
                // milliseconds, giving a 1450 ms cycle; repeat index 0 restarts the pattern until
                // releaseVibration cancels it.
                mvibrator =
                    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                val pattern = longArrayOf(
                    0, 250 , 200, 250,
                    150, 150, 75,
                    150, 75, 150
                )
                mvibrator!!.vibrate(pattern, 0)
                LogInstrumentation.e("Service!!", "vibrate mode start")
            }
        } catch (e: Exception) {
            // Audio or vibration failures are only printed, so the notification below is still
            // posted.
            e.printStackTrace()
        }

        // Keys that are absent become empty strings, and the title becomes "empty"; if the intent
        // has no extras, the fields keep the previous call's values.
        val extras: Bundle? = intent?.extras
        intent?.extras?.let {
            extras?.let {
                notificationTitle = extras.getString("notification_title") ?: "empty"
                extras.getString("call_type")
                panelName = extras.getString("call_panel_name") ?: ""
                guid = extras.getString("call_guid") ?: ""
                panelId = extras.getString("call_panel_id") ?: ""

            }
        }
        try {
            // The three intents go to the same receiver and differ by action and ACTION_TYPE; each
            // carries the current call's panel name, guid and panel id.
            val intentReceiveCall =
                Intent(ApplicationClass.getInstance()!!, CallNotificationActionReceiver::class.java)
            intentReceiveCall.putExtra(
                "CALL_RESPONSE_ACTION_KEY",
                " CALL_RECEIVE_ACTION"
            )
            intentReceiveCall.putExtra("ACTION_TYPE", "RECEIVE_CALL")
            // 120 matches the id passed to startForeground, so the receiver gets the id of this
            // notification.
            intentReceiveCall.putExtra("NOTIFICATION_ID", 120)
            intentReceiveCall.putExtra("call_panel_name", panelName)
            intentReceiveCall.putExtra("call_guid", guid)
            intentReceiveCall.putExtra("call_panel_id", panelId)
            intentReceiveCall.action = "RECEIVE_CALL"

            val intentCancelCall =
                Intent(ApplicationClass.getInstance()!!, CallNotificationActionReceiver::class.java)
            intentCancelCall.putExtra(
                "CALL_RESPONSE_ACTION_KEY",
                " CALL_CANCEL_ACTION"
            )
            intentCancelCall.putExtra("ACTION_TYPE", "CANCEL_CALL")
            intentCancelCall.putExtra("NOTIFICATION_ID", 120)
            intentCancelCall.putExtra("call_panel_name", panelName)
            intentCancelCall.putExtra("call_guid", guid)
            intentCancelCall.putExtra("call_panel_id", panelId)
            intentCancelCall.action = "CANCEL_CALL"

            val intentCallDialog =
                Intent(ApplicationClass.getInstance()!!, CallNotificationActionReceiver::class.java)
            intentReceiveCall.putExtra(
                "CALL_RESPONSE_ACTION_KEY",
                " CALL_RECEIVE_ACTION"
            )
            intentCallDialog.putExtra("ACTION_TYPE", "DIALOG_CALL")
            intentCallDialog.putExtra("NOTIFICATION_ID", 120)
            intentCallDialog.putExtra("call_panel_name", panelName)
            intentCallDialog.putExtra("call_guid", guid)
            intentCallDialog.putExtra("call_panel_id", panelId)
            intentCallDialog.action = "DIALOG_CALL"


            // Distinct request codes (1200, 1201, 1202) and actions keep the three PendingIntents
            // separate, and FLAG_UPDATE_CURRENT replaces their extras with the latest call's.
            val answerPendingIntent = PendingIntent.getBroadcast(
                ApplicationClass.getInstance()!!,
                1200,
                intentReceiveCall,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val declinePendingIntent = PendingIntent.getBroadcast(
                ApplicationClass.getInstance()!!,
                1201,
                intentCancelCall,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val callDialogPendingIntent = PendingIntent.getBroadcast(
                ApplicationClass.getInstance()!!,
                1202,
                intentCallDialog,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Called on every start; creating a channel whose id already exists does not create a
            // second channel.
            createChannel()
            var builder: NotificationCompat.Builder? = null
            // The builder is made only when the intent has extras; otherwise it stays null and the
            // service stops below instead of going to the foreground.
            extras?.let {
                builder = getBasicNotificationBuilder(
                    this,
                    CHANNEL_ID, false
                )
                    .setContentText("")
                    .setContentTitle(notificationTitle)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory("call")
                    .addAction(
                        R.drawable.notification_icon,
                        this.getString(R.string.lbl_decline),
                        declinePendingIntent
                    )
                    .addAction(
                        R.drawable.notification_icon,
                        this.getString(R.string.lblAnswer),
                        answerPendingIntent
                    )
                    .setAutoCancel(true)
                    .setFullScreenIntent(callDialogPendingIntent, true)
            }
            // When stopSelf runs here, any ringing already started is stopped by onDestroy.
            builder?.let {
                startForeground(
                    120,
                    it.build()
                )
            } ?: stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After the system kills the service, START_STICKY can restart it with a null intent;
        // extras are then null, so it rings briefly and calls stopSelf.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timeout keeps it from showing a missed call or calling stopSelf after the
        // service is gone.
        handler.removeCallbacks(runnableReleasePlayerStopSelf)
        releaseMediaPlayer()
        releaseVibration()
    }


    /**
     * High importance and public lock-screen visibility let the call notification appear as a
     * heads-up and show fully on the lock screen; errors are only printed.
     */
    fun createChannel() {
        try {
            val name: CharSequence = CHANNEL_NAME
            val desc = "ElnoRel Calls"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = desc
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager: NotificationManager? =
                ApplicationClass.getInstance()!!.getSystemService(
                    NotificationManager::class.java
                )
            Objects.requireNonNull(notificationManager)!!.createNotificationChannel(mChannel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only from onDestroy; the timeout path reaches it through stopSelf.
     */
    fun releaseVibration() {
        try {
            if (mvibrator != null) {
                if (mvibrator!!.hasVibrator()) mvibrator!!.cancel()
                mvibrator = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Can be called repeatedly: after the first call the player and focus request are null, so
     * later calls do nothing.
     */
    private fun releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                // The player is reset before release, and the field is cleared so that later
                // isPlaying checks see null instead of a released player.
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            audioFocusRequest = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setDefaults(0) and setVibrate(null) keep the notification itself silent and still; a sound
     * is added only when playSound is true, and this service passes false because the ringtone
     * comes from MediaPlayer.
     */
    fun getBasicNotificationBuilder(
        context: Context,
        channelId: String,
        playSound: Boolean
    ): NotificationCompat.Builder {
        val notificationSoundURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val mBuilder: NotificationCompat.Builder =
            androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true)
                .setDefaults(0)
        if (playSound) {
            mBuilder.setSound(notificationSoundURI)
        }
        mBuilder.setCategory("call")
        mBuilder.setVibrate(null)
        return mBuilder
    }
}
