/*
 * Turns the stored display preference into an AppCompat night mode and answers whether dark
 * styling applies, falling back to the device's uiMode night bits for the system value. The
 * remaining helpers give a dark look to web content and bitmaps. Web content can use WebView
 * force-dark or an injected stylesheet. Bitmaps are inverted on a copy.
 */
package com.zaldevex.residentportal.utilities.theme

import android.content.res.Configuration
import android.graphics.Bitmap
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatDelegate
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

object ThemeHelper {
    /**
     * These are the only strings applyTheme matches; any other stored value leaves the night mode
     * untouched.
     */
    const val LIGHT_MODE = "light"
    const val DARK_MODE = "dark"
    const val SYSTEM_AUTO_MODE = "system"

    fun applyTheme() {
        // The preference is read and written back unchanged before matching. A blank or unknown
        // value matches no branch, so the current default night mode stays in place.
        when (val theme = PreferenceHelper.displayPreference.run {
            PreferenceHelper.displayPreference = this
            this
        }) {
            LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            SYSTEM_AUTO_MODE -> if (isDeviceDarkThemeEnabled()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    fun isDarkThemeEnabled(): Boolean {
        // Tablets always report light, whatever the preference says.
        if (CommonUtilityHelper.isTablet())
            return false
        // A blank preference follows the device setting and DARK_MODE gives true. Any other
        // unrecognised value gives false.
        return when (PreferenceHelper.displayPreference) {
            SYSTEM_AUTO_MODE -> isDeviceDarkThemeEnabled()
            LIGHT_MODE -> false
            else -> (PreferenceHelper.displayPreference.isBlank() && isDeviceDarkThemeEnabled()) ||
                    PreferenceHelper.displayPreference == DARK_MODE
        }
    }

    /**
     * Masks uiMode down to its night bits, and gives false when the application instance or its
     * configuration is missing.
     */
    private fun isDeviceDarkThemeEnabled() =
        ApplicationClass.instance?.resources?.configuration?.let { configuration ->
            configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } ?: false

    fun setDarkModeToWebView(webSetting: WebSettings?) {
        webSetting?.let {
            // Does nothing for null settings or when the WebView lacks the force-dark feature.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(it, WebSettingsCompat.FORCE_DARK_ON)
            }
        }
    }

    fun invertBitmapToDarkMode(originalBitmap: Bitmap?): Bitmap? {
        // Create a mutable copy of the Bitmap
        originalBitmap?.let {
            // A mutable ARGB_8888 copy lets setPixels write to it while the caller's bitmap stays
            // as it was.
            val invertedBitmap = it.copy(Bitmap.Config.ARGB_8888, true)
            // Retrieve the width and height of the Bitmap
            val width = invertedBitmap.width
            val height = invertedBitmap.height
            // Create an array to store the pixel information
            val pixels = IntArray(width * height)
            // Retrieve the pixel information from the Bitmap
            invertedBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            // Invert the RGB channels of the pixels, keeping alpha
            for (i in pixels.indices) {
                // The XOR flips only the low 24 RGB bits and leaves alpha unchanged, so 0xFF102030
                // becomes 0xFFEFDFCF.
                pixels[i] = pixels[i] xor 0xFFFFFF
            }
            // Update the Bitmap with the inverted pixels
            invertedBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return invertedBitmap
        } ?: return null
    }
    /**
     * The renamed getter avoids a JVM clash with getDarkModeJavascript() below, and the script is
     * rebuilt on each access.
     */
    @get:JvmName("darkModeJavascript")
    val darkModeJavascript: String get() = getDarkModeJavascript()

    fun getDarkModeJavascript(): String{
        // The injected style element uses !important rules to override every element's background
        // and text colour. It appends to document.head, so it must run once the page has a head.
        return "(function() {\n" +
                "    let css = `\n" +
                "        * {\n" +
                "            background-color: #262527 !important;\n" + // Dark background
                "            color: #ffffff !important;\n" + // Light text
                "        }\n" +
                "        a { color: #bb86fc !important; } /* Highlight links */\n" + // Purple links
                "        img { filter: brightness(0.8) contrast(1.2); } /* Adjust images */\n" +
                "    `;\n" +
                "    let style = document.createElement('style');\n" +
                "    style.type = 'text/css';\n" +
                "    style.appendChild(document.createTextNode(css));\n" +
                "    document.head.appendChild(style);\n" +
                "})();"
    }
}
