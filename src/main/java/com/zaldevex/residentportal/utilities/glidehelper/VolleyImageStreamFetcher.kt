package com.zaldevex.residentportal.utilities.glidehelper

import android.content.Context
import com.android.volley.toolbox.Volley
import com.bumptech.glide.integration.volley.VolleyRequestFactory
import com.bumptech.glide.integration.volley.VolleyStreamFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.zaldevex.residentportal.application.ApplicationClass
import java.io.InputStream

/**
 * Loads an image stream through the app's own Volley queue, the one its API calls use.
 */
class VolleyImageStreamFetcher(
    context: Context,
    url: GlideUrl,
    requestFactory: VolleyRequestFactory
) : DataFetcher<InputStream> by VolleyStreamFetcher(
    (context.applicationContext as? ApplicationClass)?.requestQueue ?: Volley.newRequestQueue(context),
    url,
    requestFactory
)
