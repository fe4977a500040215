package com.zaldevex.residentportal.utilities.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * Edge-to-Edge Helper
 *
 * Features:
 * - System bars match app theme (light/dark)
 * - Content drawn behind system bars
 * - Automatic icon color switching
 * - Fallbacks for older APIs
 */
object EdgeToEdgeHelper {

    /**
     * Steps run in a fixed order: window background, drawing behind the bars, bar colours and
     * icons, then the same appearance again once the decor view's queue runs. Any exception is
     * logged and not rethrown, so the calling activity carries on with whatever was applied before
     * the failure.
     */
    fun enable(activity: Activity) {
        try {
            if (!isSupported()) {
                printLogd("EdgeToEdgeHelper: Not supported on API ${Build.VERSION.SDK_INT}")
                return
            }

            val window = activity.window
            // Read once and captured by the posted block, so both passes use the same theme even
            // if it changes in between.
            val isLightTheme = !ThemeHelper.isDarkThemeEnabled()

            // 1. Set window background to match theme
            setWindowBackground(window, isLightTheme)

            // 2. Enable edge-to-edge mode (content draws behind system bars)
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // 3. Apply system bar appearance (colors and icons)
            applySystemBarsAppearance(window, isLightTheme)

            // 4. Re-apply after window is laid out
            window.decorView.post {
                // This second pass uses the same window and flag as step 3 and overwrites any bar
                // appearance set between the two.
                applySystemBarsAppearance(window, isLightTheme)
            }

            printLogd("EdgeToEdgeHelper: Enabled for ${activity.javaClass.simpleName} (${if (isLightTheme) "Light" else "Dark"} theme)")

        } catch (e: Exception) {
            printLoge("EdgeToEdgeHelper: Error enabling - ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Set window background to match the theme
     */
    private fun setWindowBackground(window: Window, isLightTheme: Boolean) {
        // These are the same hex values applyLegacySystemBars uses. Below API 35 the bars blend
        // with the window. On API 35+ the bars get no colour, so this background is what shows
        // behind them.
        val colorHex = if (isLightTheme) "#FFFFFF" else "#0C0C0D"
        val color = if (isLightTheme) colorHex.toColorInt() else colorHex.toColorInt()

        window.setBackgroundDrawable(ColorDrawable(color))
        printLogd("EdgeToEdgeHelper: ✓ Window background set to ${if (isLightTheme) "#FFFFFF (White)" else "#0C0C0D (Dark)"}")
    }

    /**
     * Apply system bars appearance for all API levels

     * • API 35+: Transparent bars with content drawn behind
     * • Below API 35: Solid theme colors for the bars
     */
    private fun applySystemBarsAppearance(window: Window, isLightTheme: Boolean) {
        // Bar colours and icon colours share one try. If the colour step throws, the icon step is
        // skipped for this pass.
        try {
            // Handle system bar colors
            if (isApi35OrHigher()) {
                applyApi35SystemBars(window, isLightTheme)
            } else {
                applyLegacySystemBars(window, isLightTheme)
            }

            // Apply icon colors
            applySystemBarIconColors(window, isLightTheme)

        } catch (e: Exception) {
            printLoge("EdgeToEdgeHelper: Error applying system bars - ${e.message}")
        }
    }

    /**
     * Check if running API 35+ (Android 15+)
     */
    private fun isApi35OrHigher(): Boolean = Build.VERSION.SDK_INT >= 35

    /**
     * API 35+ (Android 15+) Configuration:
     * • Bar colors are not set; the theme-based window background shows behind the bars
     */
    private fun applyApi35SystemBars(window: Window, isLightTheme: Boolean) {
        // No-op for colors, relies on transparent and window background
        printLogd("EdgeToEdgeHelper: API 35+ - Transparent bars with theme-based window background")
    }

    /**
     * Below API 35 Configuration:
     * • Solid theme-based colors for status and navigation bars
     */
    private fun applyLegacySystemBars(window: Window, isLightTheme: Boolean) {
        val lightColor = "#FFFFFF"
        val darkColor = "#0C0C0D"
        val themeColor = if (isLightTheme) lightColor.toColorInt() else darkColor.toColorInt()
        // The status and navigation bars always get the same colour. This is reached only below
        // API 35.
        window.statusBarColor = themeColor
        window.navigationBarColor = themeColor
        printLogd("EdgeToEdgeHelper: Applied ${if (isLightTheme) "light" else "dark"} solid colors")
    }

    /**
     * Apply system bar icon colors with multiple fallback methods
     */
    private fun applySystemBarIconColors(window: Window, isLightTheme: Boolean) {
        // The version-specific branches run only when the AndroidX call throws. A normal return
        // from it ends the method.
        try {
            // Try AndroidX WindowInsetsController first
            if (tryApplyIconColorsWithAndroidX(window, isLightTheme)) return

            // Fallback to version-specific methods
            when {
                // R is API 30. Anything lower falls back to the systemUiVisibility flags.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    applyIconColorsApi30Plus(window, isLightTheme)
                }
                else -> {
                    applyIconColorsApi23To29(window, isLightTheme)
                }
            }

        } catch (e: Exception) {
            printLoge("EdgeToEdgeHelper: Error applying icon colors - ${e.message}")
        }
    }

    /**
     * Try to apply icon colors using AndroidX library
     */
    private fun tryApplyIconColorsWithAndroidX(window: Window, isLightTheme: Boolean): Boolean {
        return try {
            val walletWindow: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.decorView) ?: return false
            // Set to true for dark icons (light background), false for light icons (dark background)
            walletWindow.isAppearanceLightStatusBars = isLightTheme
            // The navigation bar follows the status bar: both get dark icons on a light theme and
            // light icons on a dark theme.
            walletWindow.isAppearanceLightNavigationBars = isLightTheme
            printLogd("EdgeToEdgeHelper: AndroidX - Dark icons: $isLightTheme")
            true
        } catch (e: Exception) {
            printLogd("EdgeToEdgeHelper: AndroidX method failed, falling back - ${e.message}")
            false
        }
    }

    /**
     * Apply icon colors for API 30+ using modern API
     */
    private fun applyIconColorsApi30Plus(window: Window, isLightTheme: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val controller = window.insetsController
                // Without a controller, the icons keep their current appearance. This is logged as
                // an error, not thrown.
                if (controller == null) {
                    printLoge("EdgeToEdgeHelper: WindowInsetsController is null")
                    return
                }
                // Apply dark icons for light theme
                controller.setSystemBarsAppearance(
                    if (isLightTheme) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
                // The second argument is a mask, so each call changes only its own flag. Passing 0
                // clears that flag and leaves other appearance bits untouched.
                controller.setSystemBarsAppearance(
                    if (isLightTheme) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )

                printLogd("EdgeToEdgeHelper: ✓ Icon colors set (API 30+) - Dark icons: $isLightTheme")

            } catch (e: Exception) {
                printLoge("EdgeToEdgeHelper: Error in API 30+ icon colors - ${e.message}")
            }
        }
    }

    /**
     * Apply icon colors for API 23-29 using legacy SystemUiVisibility flags
     */
    private fun applyIconColorsApi23To29(window: Window, isLightTheme: Boolean) {
        try {
            // Starts from the current flags, so bits other than the two light-bar flags are kept.
            val flags = window.decorView.systemUiVisibility

            // Apply dark icons for light theme
            val newFlags = (if (isLightTheme) {
                // A light theme ORs in both light-bar flags. A dark theme ANDs with their
                // inverses, which clears only those two bits.
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }).let { flg ->
                if (isLightTheme) {
                    flg or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    flg and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }

            window.decorView.systemUiVisibility = newFlags
            printLogd("EdgeToEdgeHelper: ✓ Icon colors set (API 23-29) - Dark icons: $isLightTheme")

        } catch (e: Exception) {
            printLoge("EdgeToEdgeHelper: Error in API 23-29 icon colors - ${e.message}")
        }
    }

    /**
     * Disable edge-to-edge and restore default behavior
     */
    fun disable(activity: Activity) {
        try {
            printLogd("EdgeToEdgeHelper: Disabling for ${activity.javaClass.simpleName}")
            // Only window fitting is restored. The background, bar colours and icon appearance set
            // by enable stay as they are.
            WindowCompat.setDecorFitsSystemWindows(activity.window, true)
            printLogd("EdgeToEdgeHelper:  Disabled successfully")
        } catch (e: Exception) {
            printLoge("EdgeToEdgeHelper:  Error disabling - ${e.message}")
        }
    }

    /**
     * Check if edge-to-edge is supported on current device
     */
    fun isSupported(): Boolean = true
}
