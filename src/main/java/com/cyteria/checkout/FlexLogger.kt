package com.cyteria.checkout

import android.util.Log

/**
 * SDK log output; silent unless [enabled] (set by configure outside production).
 */
internal object FlexLogger {
    @Volatile
    var enabled = false

    fun d(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun w(tag: String, message: String, error: Throwable? = null) {
        if (enabled) Log.w(tag, message, error)
    }

    fun e(tag: String, message: String) {
        if (enabled) Log.e(tag, message)
    }
}
