package com.zaldevex.residentportal.modules.entratamation.util

import android.content.Context
import android.view.LayoutInflater

/** The LayoutInflater of this context, in the call form the views and adapters use. */
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/** Pixels per dp of the screen this view is shown on. */
fun android.view.View.getDensity(): Float = resources.displayMetrics.density

/** The same LayoutInflater in the plain-call form some views use. */
@JvmName("layoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
