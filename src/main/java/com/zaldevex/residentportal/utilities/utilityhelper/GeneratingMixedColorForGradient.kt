/*
 * Derives a darker companion colour for a gradient from a hex colour string. generateMixedColor
 * blends the colour halfway toward black, raises its saturation, then turns its hue back 25
 * degrees, converting through Android's HSV helpers between steps; getHexCodeFromIntColor turns
 * the resulting int back into a "#RRGGBB" string.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.min

object GeneratingMixedColorForGradient {
    private const val mInt_0: Int = 0
    private const val mInt_1: Int = 1
    private const val mInt_2: Int = 2
    private const val mInt_3: Int = 3
    private const val mInt_360: Int = 360
    private const val mFloat_0_25: Float = 0.25f
    private const val mFloat_0_5: Float = 0.5f
    private const val mBlackColor: String = "#000000"
    private const val mSpinAngle: Int = -25

    /**
     * Wraps the hue into 0..359: 10 plus -25 gives -15, which becomes 345.
     */
    private fun spin(hueValue: Int, amount: Int): Int {
        val hue = (hueValue + amount) % mInt_360
        return if (hue < 0) mInt_360 + hue else hue
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read.
     */
    private fun mix(color1String: String, color2String: String, weight: Float): Int {
        return ColorUtils.blendARGB(
            Color.parseColor(color1String),
            Color.parseColor(color2String),
            // 0 will show color1 | 1 will show color2
            weight
        )
    }

    /**
     * Alpha is discarded, and Color.RGBToHSV fills hue, saturation and value.
     */
    private fun toHsl(color: Int): FloatArray {
        val r: Int = color.shr(16).and(0xff)
        val g: Int = color.shr(8).and(0xff)
        val b: Int = color.and(0xff)
        val rgb = intArrayOf(r, g, b)
        val hsv = FloatArray(mInt_3)
        Color.RGBToHSV(rgb[mInt_0], rgb[mInt_1], rgb[mInt_2], hsv)
        return hsv
    }

    // Utils
    private fun clamp(value: Float): Float = min(1f, Math.max(0f, value))

    /**
     * The increase is relative to the current saturation: 0.6 with 0.25 gives 0.75, while 0.9
     * would give 1.125 and is clamped to 1.
     */
    private fun saturate(saturationValue: Float, amount: Float): Float {
        return clamp(saturationValue + amount * saturationValue)
    }

    private fun saturateColor(color: Int, amount: Float): Int {
        val hsl: FloatArray = toHsl(color)
        val final: Float = saturate(hsl[mInt_1], amount)
        val colorString: FloatArray = floatArrayOf(hsl[mInt_0], final, hsl[mInt_2])
        // Color.HSVToColor returns a fully opaque colour.
        return Color.HSVToColor(colorString)
    }

    private fun spinColor(color: Int, amount: Int): Int {
        val hsl: FloatArray = toHsl(color)
        val colorString: FloatArray =
            floatArrayOf(spin(hueValue = hsl[mInt_0].toInt(), amount = amount).toFloat(), hsl[mInt_1], hsl[mInt_2])
        return Color.HSVToColor(colorString)
    }

    fun getHexCodeFromIntColor(colorInt: Int): String {
        // The mask drops alpha: 0x80FF8800 becomes "#FF8800".
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

     fun generateMixedColor(primaryColor: String): Int {
        val mixedColor: Int = mix(primaryColor, mBlackColor, mFloat_0_5)
        val saturatedColor: Int = saturateColor(mixedColor, mFloat_0_25)
        return spinColor(saturatedColor, mSpinAngle)
    }


}
