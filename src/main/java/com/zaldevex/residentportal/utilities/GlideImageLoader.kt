/*
 * Loads a URL into a Bitmap through Glide and retries once on failure before reporting the error.
 * loadAndFetchBitmapImage stores the context, URL, placeholder and callbacks in fields and resets
 * the attempt counter. fetchBitmapImage then reads those fields, and its CustomTarget forwards
 * Glide's outcome to the stored GlideImageCallbacks. Because this state lives in fields, a new
 * load on the same instance replaces the values that an earlier request's retry would read.
 */
package com.zaldevex.residentportal.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

/**
 * This Class is created for tracking if a bitmap fails when fetching
 * image; then the second attempt loads the same url once more
 *
 * @class
 */
class GlideImageLoader {

    private var mUrl: String? = ""
    private var mContext: Context? = null

    // 0 for the first attempt | 1 for the retry
    private var mAttemptCount: Int = 0

    private var mPlaceholder: Int? = null

    private var mGlideImageCallbacks: GlideImageCallbacks? = null


    fun loadAndFetchBitmapImage(
        context: Context?,
        url: String?,
        glideImageCallbacks: GlideImageCallbacks,
        placeholder: Int? = null
    ) {
        mPlaceholder = placeholder
        mAttemptCount = 0
        mContext = context
        mUrl = url
        this.mGlideImageCallbacks = glideImageCallbacks
        // A missing context or an invalid URL ends at once with onLoadFailed(null), and Glide is
        // never called.
        if (context == null || !url.isValidString() || mGlideImageCallbacks == null) {
            mGlideImageCallbacks?.onLoadFailed(null)
            return
        }
        fetchBitmapImage()
    }

    /**
     * This method will call glide and fetch image from Url
     */
    private fun fetchBitmapImage() {
        val modifiedURL = mUrl.orEmpty()
            mContext?.let {
                GlideApp.with(it)
                    .asBitmap()
                    .placeholder(if(mPlaceholder != null) ContextCompat.getDrawable(it,mPlaceholder!!) else null)
                    .load(modifiedURL)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        printLogd("GlideImageLoader---in onLoadCleared---$modifiedURL")
                            mGlideImageCallbacks?.onLoadCleared(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // Example: the first failure sees count 0, raises it to 1 and
                            // refetches the same URL; a second failure sees 1 and is the only one
                            // forwarded to the callbacks.
                            if(mAttemptCount == 1){
                                mGlideImageCallbacks?.onLoadFailed(errorDrawable)
                                printLogd("GlideImageLoader---in onLoadFailed---$modifiedURL")
                            }else {
                                mAttemptCount++
                                fetchBitmapImage()
                                printLogd("GlideImageLoader---in onLoadFailed---$modifiedURL")
                            }
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Resetting here means a later failure on this instance again gets one
                            // retry.
                            mAttemptCount = 0
                            mGlideImageCallbacks?.onResourceReady(resource, transition)
                            printLogd("GlideImageLoader---in onResourceReady---$modifiedURL")
                        }
                    })
            }
    }
}
