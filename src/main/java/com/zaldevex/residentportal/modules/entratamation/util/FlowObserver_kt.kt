/*
 * Wraps a flow in a FlowObserver bound to the owner's lifecycle, which collects from ON_START
 * until ON_STOP.
 */
package com.zaldevex.residentportal.modules.entratamation.util

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) = FlowObserver(lifecycleOwner, this)
