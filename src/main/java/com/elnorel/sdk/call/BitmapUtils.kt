/*
 * Provides image helpers for decoding a file at reduced size and fitting a bitmap into a view.
 * decodeSampledBitmap reads only the bounds first, picks a power-of-two sample size from them,
 * then decodes the pixels. scaleBitmapToView scales the bitmap to the view's shorter side and
 * centers it on a new ARGB_8888 bitmap of the view's measured size.
 */
package com.elnorel.sdk.call

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.elnorel.sdk.core.Log
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.File

object BitmapUtils {
  private fun calculateInSampleSize(
    options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int = with(options) {
      // Example: a 4000x3000 image with a 1000x1000 request gives halves 2000x1500; 1500/1 is not
      // below 1000 but 1500/2 is, so the size is 2 and the decode is 2000x1500. takeWhile stops
      // when shifting overflows to 0, with a fallback of 1.
      if (outHeight > reqHeight || outWidth > reqWidth) {
        val halfHeight: Int = outHeight shr 1
        val halfWidth: Int = outWidth shr 1
        // First power of two at which a halved side drops below the requested size
        generateSequence(1, { acc -> acc shl 1 }).takeWhile { it != 0 }.find {
          (halfHeight / it < reqHeight) || (halfWidth / it < reqWidth)
        } ?: 1
    } else {
      1
    }
  }


  fun decodeSampledBitmap(file: File, reqWidth: Int, reqHeight: Int): Bitmap? {
    val options = BitmapFactory.Options().apply {
      inJustDecodeBounds = true
    }
    // With inJustDecodeBounds set, this pass only fills outWidth and outHeight, and its return
    // value is ignored.
    BitmapFactoryInstrumentation.decodeFile(file.absolutePath, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false

    // The result type is nullable, so callers must handle a file that cannot be decoded.
    return BitmapFactoryInstrumentation.decodeFile(file.absolutePath, options)
  }

  fun scaleBitmapToView(bmp: Bitmap, view: View): Bitmap {
    val bitmapHeight = bmp.height
    val bitmapWidth = bmp.width
    val backgroundHeight = view.measuredHeight
    val backgroundWidth = view.measuredWidth
    Log.i("BitmapUtils/loadImage",
      "Size: " +
              "$bitmapWidth x $bitmapHeight" +
              ", bg: " +
              "$backgroundWidth x $backgroundHeight")
    // Fractional ratio. Example: a 1080x1920 view with a 400x300 bitmap gives ratio 2.7, so the
    // bitmap is scaled to 1080x810.
    val newBitmap = if (backgroundHeight > backgroundWidth) {
      val ratio: Float = backgroundWidth.toFloat() / bitmapWidth
      Bitmap.createScaledBitmap(bmp, backgroundWidth, (ratio * bitmapHeight).toInt(), false)
    } else {
      val ratio: Float = backgroundHeight.toFloat() / bitmapHeight
      Bitmap.createScaledBitmap(bmp, (ratio * bitmapWidth).toInt(), backgroundHeight, false)
    }
    // Offsets halve the leftover space; a scaled side larger than the view gives a negative
    // offset, cropping both edges equally. In the comment's example the y offset is (1920-810)>>1
    // = 555.
    return Bitmap.createBitmap(backgroundWidth, backgroundHeight,
      Bitmap.Config.ARGB_8888).apply {
      Canvas(this).drawBitmap(
        newBitmap,
        ((backgroundWidth - newBitmap.width).shr(1)).toFloat(),
        ((backgroundHeight - newBitmap.height).shr(1)).toFloat(),
        null)
    }

  }
}
