/*
 * Packs a HardwareInfo into an Android Bundle: lock id, version, state, battery, sequence number
 * and an optional door position, stamped with the current time and the device's zone offset.
 */
package com.nortafen.sdk.support.protocol.model.bundle

import android.os.Bundle
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun HardwareInfo.toBundle(): Bundle {
    return Bundle().apply {
        putSerializable("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        putString("com.nortafen.kevo.LOCK_VERSION_KEY", deviceVersion)
        putInt("com.nortafen.kevo.LOCK_EVENT_KEY", lockState.value)
        // Event time is whole seconds since the epoch, taken when the bundle is built rather than
        // read from the hardware.
        putLong("com.nortafen.kevo.LOCK_EVENT_TIME_KEY", System.currentTimeMillis() / 1000)
        putLong("sequenceNumber", sequenceNumber)
        putInt("com.nortafen.kevo.LOCK_BATTERY_KEY", batteryLevel)
        doorPosition?.let { putParcelable("doorPosition", it) }
        val pattern = "ZZZZZ"
        val simpleDateFormat = SimpleDateFormat(pattern)
        val date =
            simpleDateFormat.format(Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).time)
        // The formatter uses its own default time zone, and the GMT calendar only supplies the
        // instant; turning ':' into '.' makes an offset such as -05:30 parse as the double -5.3.
        val timeZoneOffset = date.replace(':', '.')
        putDouble("com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST", timeZoneOffset.toDouble())
    }
}
