/*
 * Wraps the device model name, with a default taken from Build.MODEL that falls back to "Unknown"
 * when it is null.
 */
package com.nortafen.sdk.common.compatibility.model

import android.os.Build
import com.nortafen.sdk.support.logging.Unilog

/**
 * Representation of the device model.
 */
data class DeviceModel(
    val name: String // [android.os.Build.MODEL]
) {
    companion object {
        @JvmStatic
        val default: DeviceModel
            get() {
                // The getter builds a new instance on each access, so the warning, which includes
                // Build.FINGERPRINT, can be logged each time.
                return DeviceModel(Build.MODEL
                    ?: "Unknown".also { Unilog.w("Unspecified Build.MODEL detected. " + Build.FINGERPRINT) })
            }
    }
}
