package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.app.Service
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder

/**
 * Plays the default alarm sound (else the default sound) for an expired appliance timer while
 * started; stopping the service stops the sound. A second start while playing does nothing.
 */
class RingtonePlayingService : Service() {

    private var ringtone: Ringtone? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ringtone == null) {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) ?: SamsungNotificationUtils.defaultSoundUri
            ringtone = uri?.let { RingtoneManager.getRingtone(this, it) }?.also { it.play() }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ringtone?.stop()
        ringtone = null
        super.onDestroy()
    }
}
