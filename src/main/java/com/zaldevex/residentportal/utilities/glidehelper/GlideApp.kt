package com.zaldevex.residentportal.utilities.glidehelper

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point that Glide's annotation processor would generate for the app: requests are
 * bound to the lifecycle of the given context, fragment or view.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    fun with(view: View): RequestManager = Glide.with(view)
}
