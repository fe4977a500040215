/*
 * Blurs a bitmap off the main thread and delivers it as a BitmapDrawable on the main thread. The
 * bitmap comes from a view's drawing cache or from the caller. execute runs Blur.of with the
 * stored factor on a thread pool shared by all tasks, then posts the result to the callback
 * through the main looper.
 */
package com.zaldevex.residentportal.utilities.blurrmanager

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BlurTask {

    private var bitmap: Bitmap?
    private var factor: BlurFactor
    private var callback: Callback
    private var contextWeakRef: WeakReference<Context>
    private var res: Resources

    constructor(target: View, factor: BlurFactor, callback: Callback) {
        res = target.resources
        this.factor = factor
        this.callback = callback
        this.contextWeakRef = WeakReference(target.context)

        // Destroying the old cache before reading drawingCache makes the view build a fresh one,
        // so the captured bitmap matches its current content. execute requires this bitmap to be
        // non-null.
        target.isDrawingCacheEnabled = true
        target.destroyDrawingCache()
        target.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        bitmap = target.drawingCache
    }

    constructor(context: Context, bitmap: Bitmap, factor: BlurFactor, callback: Callback) {
        this.res = context.resources
        this.factor = factor
        this.callback = callback
        this.contextWeakRef = WeakReference(context)
        this.bitmap = bitmap
    }

    fun execute() {
        THREAD_POOL.execute {
            // If the context has been garbage-collected, the task ends without blurring and the
            // callback is never called.
            val context = contextWeakRef.get() ?: return@execute
            val drawable = BitmapDrawable(res, Blur.of(
                context,
                bitmap!!,
                factor
            ))
            if (callback != null) {
                Handler(Looper.getMainLooper()).post { callback.done(drawable) }
            }
        }
    }

    interface Callback {
        fun done(drawable: BitmapDrawable?)
    }

    companion object {
        private val THREAD_POOL: ExecutorService = Executors.newCachedThreadPool()
    }
}
