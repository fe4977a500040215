/*
 * Plugs Volley into Glide as the loader that turns a GlideUrl into an InputStream. Glide asks
 * Factory.build for a loader: a factory made from a Context yields a VolleyImageUrlLoader, and one
 * made from a RequestQueue yields Glide's own VolleyUrlLoader. VolleyImageUrlLoader.buildLoadData
 * then pairs each url with a fresh VolleyImageStreamFetcher. Factories made from a Context share
 * one lazily created RequestQueue held in the companion object.
 */
package com.zaldevex.residentportal.utilities.glidehelper

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.bumptech.glide.integration.volley.VolleyRequestFactory
import com.bumptech.glide.integration.volley.VolleyStreamFetcher
import com.bumptech.glide.integration.volley.VolleyUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class VolleyImageUrlLoader(
    private val mContext: Context,
    private val requestFactory: VolleyRequestFactory
) : ModelLoader<GlideUrl, InputStream> {
    /**
     * Falls back to Glide's default request factory when none is given.
     */
    constructor(mContext: Context) : this(mContext, VolleyStreamFetcher.DEFAULT_REQUEST_FACTORY)

    override fun buildLoadData(
        url: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): LoadData<InputStream> {
        // The url alone is the cache key, and width, height and options are ignored, so one url
        // gives the same key at any size.
        return LoadData<InputStream>(
            url,
            VolleyImageStreamFetcher(mContext, url, requestFactory)
        )
    }

    /**
     * Accepts every GlideUrl, with no check of scheme or host.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    class Factory : ModelLoaderFactory<GlideUrl, InputStream> {
        private var context: Context? = null
        private val requestFactory: VolleyRequestFactory
        private val requestQueue: RequestQueue


        /**
         * The primary constructor sets only the queue and request factory, so the context is
         * stored afterwards; its presence is what makes build choose VolleyImageUrlLoader.
         */
        constructor(context: Context) : this(getInternalQueue(context)) {
            this.context = context
        }

        constructor(requestQueue: RequestQueue) : this(
            requestQueue,
            VolleyStreamFetcher.DEFAULT_REQUEST_FACTORY
        )

        constructor(requestQueue: RequestQueue, requestFactory: VolleyRequestFactory) {
            this.requestFactory = requestFactory
            this.requestQueue = requestQueue
        }

        // Made from a RequestQueue alone, the factory has no context and loads through that queue.
        override fun build(factory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return context?.let { VolleyImageUrlLoader(it, requestFactory) } ?: VolleyUrlLoader(requestQueue, requestFactory)
        }

        /**
         * The shared queue is not stopped here, so it outlives every factory.
         */
        override fun teardown() {
            // Do nothing
        }

        companion object {
            @Volatile
            private var internalQueue: RequestQueue? = null

            /**
             * Double-checked locking: the volatile read skips the lock once the queue exists, and
             * the second check inside the lock stops two threads from each creating a queue. Only
             * the first caller's context is used, and later contexts are ignored.
             */
            private fun getInternalQueue(context: Context): RequestQueue {
                if (internalQueue == null) {
                    synchronized(Factory::class.java) {
                        if (internalQueue == null) {
                            internalQueue = Volley.newRequestQueue(context)
                        }
                    }
                }
                return internalQueue!!
            }
        }
    }
}
