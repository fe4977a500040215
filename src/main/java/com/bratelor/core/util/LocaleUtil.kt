package com.bratelor.core.util

import android.content.res.Resources
import android.os.Build
import java.util.Locale

/**
 * Gets the device's current locale with a general endpoint for all api levels.
 */
@Suppress("DEPRECATION")
public fun getCurrentLocale(): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales.get(0)
        }
        else{
            Resources.getSystem().configuration.locale
        }

object LocaleUtil {
    fun getCurrentLocale() = com.bratelor.core.util.getCurrentLocale()
}
