package com.zaldevex.residentportal.utilities.blurrmanager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Blurs a bitmap: it is scaled down by the sampling factor, box-blurred twice horizontally and
 * vertically with the radius (which comes close to a Gaussian blur), tinted and scaled back up.
 */
object Blur {

    fun of(context: Context, source: Bitmap, factor: BlurFactor): Bitmap {
        val sampling = factor.sampling.coerceAtLeast(1)
        val width = (source.width / sampling).coerceAtLeast(1)
        val height = (source.height / sampling).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / sampling, 1f / sampling)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = PorterDuffColorFilter(factor.color, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(source, 0f, 0f, paint)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val radius = (factor.radius / sampling).coerceAtLeast(1)
        repeat(2) {
            boxBlur(pixels, width, height, radius, true)
            boxBlur(pixels, width, height, radius, false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return if (sampling == 1) bitmap else Bitmap.createScaledBitmap(bitmap, source.width, source.height, true)
    }

    /** Each pixel becomes the mean of the 2 * radius + 1 pixels around it along one direction. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            val index = { i: Int -> if (horizontal) l * width + i else i * width + l }
            for (i in 0 until length) line[i] = pixels[index(i)]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(length - 1)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[index(i)] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
