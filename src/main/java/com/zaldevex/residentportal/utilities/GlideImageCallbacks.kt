package com.zaldevex.residentportal.utilities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

/**
 * This interface handles callback when Glide image is loaded or fails to get loaded
 *
 * @interface
 */
interface GlideImageCallbacks {

    fun onLoadCleared(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
}
