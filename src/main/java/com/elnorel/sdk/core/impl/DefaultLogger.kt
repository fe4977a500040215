/*
 * Sends every log call straight to LogInstrumentation with the same tag, text and optional
 * throwable, one method per level. A mutable logLevel sets the threshold used by isLoggable. The
 * level methods never consult isLoggable, so each call forwards whatever the level setting.
 */
package com.elnorel.sdk.core.impl

import com.elnorel.sdk.core.interfaces.Logger
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Default implementation of [Logger] which writes through [LogInstrumentation]
 * @property name used for creating logger backed instance of [java.util.logging.Logger]
 */
class DefaultLogger(val name: String, override var logLevel: Int) : Logger {

    companion object {
        /**
         * Used with isLoggable, a logger at this level accepts only levels of 1 or lower.
         */
        const val defaultLogLevel = 1
    }

    private val logger = java.util.logging.Logger.getLogger(name).apply { this.useParentHandlers = false }

    override fun d(tag: String, text: String) {
        LogInstrumentation.d(tag, text)
    }

    override fun e(tag: String, text: String) {
        LogInstrumentation.e(tag, text)
    }

    override fun i(tag: String, text: String) {
        LogInstrumentation.i(tag, text)
    }

    override fun v(tag: String, text: String) {
        LogInstrumentation.v(tag, text)
    }

    override fun w(tag: String, text: String) {
        LogInstrumentation.w(tag, text)
    }

    override fun d(tag: String, text: String, throwable: Throwable) {
        LogInstrumentation.d(tag, text, throwable)
    }

    override fun e(tag: String, text: String, throwable: Throwable) {
        LogInstrumentation.e(tag, text, throwable)
    }

    override fun i(tag: String, text: String, throwable: Throwable) {
        LogInstrumentation.i(tag, text, throwable)
    }

    override fun v(tag: String, text: String, throwable: Throwable) {
        LogInstrumentation.v(tag, text, throwable)
    }

    override fun w(tag: String, text: String, throwable: Throwable) {
        LogInstrumentation.w(tag, text, throwable)
    }

    /**
     * The tag is ignored and a higher logLevel admits more levels: with logLevel 3, level 2
     * returns true and level 4 returns false.
     */
    override fun isLoggable(tag: String, level: Int) = level <= logLevel
}
