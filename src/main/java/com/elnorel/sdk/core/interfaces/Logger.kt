/*
 * Declares a leveled logger with verbose, debug, info, warning and error methods, each optionally
 * taking a throwable, plus a settable level and a per-tag level check.
 */
package com.elnorel.sdk.core.interfaces

/**
 * Logger interface.
 */
interface Logger {
    var logLevel: Int

    fun v(tag: String, text: String)
    fun v(tag: String, text: String, throwable: Throwable)
    fun d(tag: String, text: String)
    fun d(tag: String, text: String, throwable: Throwable)
    fun i(tag: String, text: String)
    fun i(tag: String, text: String, throwable: Throwable)
    fun w(tag: String, text: String)
    fun w(tag: String, text: String, throwable: Throwable)
    fun e(tag: String, text: String)
    fun e(tag: String, text: String, throwable: Throwable)
    fun isLoggable(tag: String, level: Int): Boolean
}
