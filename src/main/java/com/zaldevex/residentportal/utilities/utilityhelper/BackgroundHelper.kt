/*
 * Paints solid backgrounds onto views. One variant uses the stored branding primary color, with a
 * fixed default when that is unset. The login variant picks black or the default hex from the
 * current dark-theme setting. The whitish variant applies a drawable resource.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

object BackgroundHelper {

    fun drawBackgroundWithGradient(parentView: View) {
        // Color.parseColor throws IllegalArgumentException when the stored string is not a color
        // format it accepts.
        val shapeGradient = Color.parseColor(getBrandingColorPrimary())
        val color = shapeGradient
        parentView.setBackgroundColor(color)
    }

    fun drawBackgroundWithGradientForLoginModule(parentView: View) {

        val isDarkTheme = ThemeHelper.isDarkThemeEnabled()
        // The theme is read on each call, so calling again after a theme switch repaints the view
        // to match.
        if (isDarkTheme) {
            val shapeGradient = Color.parseColor("#000000")
            val color = shapeGradient
            parentView.setBackgroundColor(color)
        } else {
            val shapeGradient = Color.parseColor("#D03248")
            val color = shapeGradient
            parentView.setBackgroundColor(color)
        }
 }

    private fun getBrandingColorPrimary(): String {
        // The preference must be non-null here; an empty value, or one containing the text null,
        // falls back to #D03248.
        val primaryColor = PreferenceHelper.brandingThemeColorPrimary!!
        return if (TextUtils.isEmpty(primaryColor) || primaryColor.contains("null")) {
            "#D03248"
        } else {
            primaryColor
        }
    }

    fun drawWhitishBackground(parentView: View?) {
        // A null view or context leaves the background untouched, and any exception while loading
        // the drawable is swallowed, so the view keeps its previous background.
        try {
            if (parentView != null) {
                val context = parentView.context
                if (context != null) {
                    parentView.background = ContextCompat.getDrawable(context, R.drawable.shape_whitish_container_background)
                }
            }
        } catch (_: Exception) {
        }
    }

}
