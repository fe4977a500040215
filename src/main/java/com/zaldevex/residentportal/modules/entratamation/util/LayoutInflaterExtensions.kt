package com.zaldevex.residentportal.modules.entratamation.util

import android.content.Context
import android.view.LayoutInflater

/** The call form of Context.layoutInflater that the views and adapters use. */
fun Context.getLayoutInflater(): LayoutInflater = layoutInflater

/** Pixels per dp of the screen this view is shown on. */
fun android.view.View.getDensity(): Float = resources.displayMetrics.density
