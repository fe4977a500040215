/*
 * Supplies the images for HTML shown in a TextView. getDrawable returns an empty placeholder at
 * once, and a coroutine on the IO dispatcher loads the bitmap through Glide, scales it by screen
 * density and puts it inside that placeholder. It then re-assigns the TextView's text on the main
 * thread so the text is laid out again with the real size. If loading fails, the error is logged
 * and the placeholder keeps drawing nothing.
 */
package com.zaldevex.residentportal.common.components.htmlformattextview

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.RequestManager
import com.zaldevex.residentportal.common.printLoge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

class HtmlImageGetter(
    private val scope: LifecycleCoroutineScope,
    private val resources: Resources,
    private val glide: RequestManager,
    val htmlTextView: TextView
) : Html.ImageGetter {
    override fun getDrawable(url: String): Drawable {
        // Starts with no bitmap, so it draws nothing and has empty bounds until the coroutine
        // fills it.
        val container = BitmapDrawablePlaceHolder(resources, null)
        scope.launch(Dispatchers.IO) {
            runCatching {
                try {
                    // submit().get() blocks until Glide has the bitmap, which is why this runs on
                    // the IO dispatcher and not the caller's thread.
                    val bitmap = glide.asBitmap().load(url).submit().get()
                    val x = BitmapDrawable(resources, bitmap)
                    // Scales the intrinsic size by density, e.g. 120x80 at density 1.5 gives
                    // 180x120.
                    val xF = x.intrinsicWidth * resources.displayMetrics.density
                    val yF = x.intrinsicHeight * resources.displayMetrics.density
                    val width = xF.roundToInt()
                    val height = yF.roundToInt()
                    x.setBounds(
                        0,
                        0,
                        width,
                        height
                    )

                    container.setDrawable(x)
                    // The placeholder's own bounds must match, because the TextView sizes the
                    // image span from the placeholder and not from the inner drawable.
                    container.setBounds(0, 0, width, height)


                    // Re-set the text so the TextView lays out again with the loaded image
                    withContext(Dispatchers.Main) {
                        htmlTextView.text = htmlTextView.text

                    }

                } catch (e: Exception) {
                    printLoge(this, e.message.toString())
                }
            }

        }

        return container
    }

    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null
        /**
         * Delegates to the loaded drawable, and draws nothing while it is still null.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

    }
}
