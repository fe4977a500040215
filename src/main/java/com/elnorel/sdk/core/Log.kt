/*
 * Routes variadic log calls to two sinks: a default logger called synchronously on the caller's
 * thread, and an optional external logger called on a single background thread. Each call first
 * joins its arguments into one text, and each sink then filters that text with its own isLoggable
 * check. The f methods also throw a RuntimeException when the default logger accepts ERROR.
 * setEnabled derives the default logger's threshold from debugEnabled, so setDebugEnabled only
 * takes effect after a later setEnabled call.
 */
package com.elnorel.sdk.core

import android.util.Log as AndroidLog
import com.elnorel.sdk.core.impl.DefaultLogger
import com.elnorel.sdk.core.interfaces.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Log {

    private val tag = "ElnoRel"
    private val separator = " "
    @Volatile
    private var debugEnabled = false

    private var externalLogger: Logger? = null
    private val defaultLogger: Logger
    /**
     * A single thread, so external logger calls run one at a time in submission order and never
     * block the caller.
     */
    private val executor: ExecutorService

    init {
        defaultLogger = DefaultLogger(tag, if (debugEnabled) AndroidLog.WARN else AndroidLog.INFO)
        executor = Executors.newSingleThreadExecutor()
        // Reads a stored switch that defaults to true and applies it through setEnabled, replacing
        // the level chosen in the line above.
        val enabled = BMXCore.getInstance().sessionIndependentPref.getBoolean("enable_default_logger",
            true
        )
        setEnabled(enabled)
    }

    fun getExternalLogger(): Logger? {
        return externalLogger
    }

    fun setExternalLogger(externalLogger: Logger?) {
        this.externalLogger = externalLogger
    }

    @Keep
    fun d(vararg objects: Any) {
        log(AndroidLog.DEBUG, objects)
    }

    @Keep
    fun e(vararg objects: Any) {
        log(AndroidLog.ERROR, objects)
    }

    @Keep
    fun f(vararg objects: Any) {
        // The external logger always gets this message at ERROR on the executor. If the default
        // logger rejects ERROR, f returns without throwing.
        val message = formatMessage(AndroidLog.ERROR, objects)
        externalLogger?.let { logger ->
            executor.execute { logFatalMessage(logger, message) }
        }

        if (defaultLogger.isLoggable(tag,  AndroidLog.ERROR)) {
            defaultLogger.e(tag, formatMessage(AndroidLog.ERROR, objects))
            // Thrown on the caller's thread, possibly before the executor has handed the message
            // to the external logger.
            throw RuntimeException("Fatal error : " + formatMessage(AndroidLog.ERROR, objects))
        }
    }

    @Keep
    fun i(vararg objects: Any) {
        log(AndroidLog.INFO, objects)
    }

    @Keep
    fun w(vararg objects: Any) {
        log(AndroidLog.WARN, objects)
    }

    // The throwable is appended to the message text.
    @Keep
    fun d(t: Throwable, vararg objects: Any) {
        log(AndroidLog.DEBUG, arrayOf(*objects, t))
    }

    // The throwable is appended to the message text.
    @Keep
    fun e(t: Throwable, vararg objects: Any) {
        log(AndroidLog.ERROR, arrayOf(*objects, t))
    }

    @Keep
    fun f(t: Throwable, vararg objects: Any) {
        val message = formatMessage(AndroidLog.ERROR, objects)
        externalLogger?.let { logger ->
            executor.execute { logFatalThrowable(logger, message, t) }
        }

        if (defaultLogger.isLoggable(tag,  AndroidLog.ERROR)) {
            // Unlike the d/e/i/w overloads, the throwable goes to the default logger as a separate
            // argument and becomes the cause of the thrown exception.
            defaultLogger.e(tag, formatMessage(AndroidLog.ERROR, objects), t)
            throw RuntimeException("Fatal error : " + formatMessage(AndroidLog.ERROR, objects), t)
        }

    }

    // The throwable is appended to the message text.
    @Keep
    fun i(t: Throwable, vararg objects: Any) {
        log(AndroidLog.INFO, arrayOf(*objects, t))
    }

    // The throwable is appended to the message text.
    @Keep
    fun w(t: Throwable, vararg objects: Any) {
        log(AndroidLog.WARN, arrayOf(*objects, t))
    }

    fun getTag(): String {
        return tag
    }

    /**
     * The default logger runs first and synchronously; the external logger later receives the same
     * prebuilt text on the executor thread.
     */
    private fun log(logLevel: Int, objects: Array<out Any>) {
        val textToLog = formatMessage(logLevel, objects)
        logAtLevelWithThrowable(defaultLogger, logLevel, textToLog, null)

        externalLogger?.let { logger ->
            executor.execute { logAtLevel(logger, logLevel, textToLog) }
        }
    }

    private fun logWithThrowable(logLevel: Int, objects: Array<out Any>, t: Throwable) {
        val textToLog = formatMessage(logLevel, objects)
        logAtLevelWithThrowable(defaultLogger, logLevel, textToLog, t)

        externalLogger?.let { logger ->
            executor.execute { logAtLevelWithThrowableOnExecutor(logger, logLevel, textToLog, t) }
        }
    }

    /**
     * Puts the separator before every object, so d("id", 7) yields " id 7" with a leading space,
     * and an empty argument list yields an empty string.
     */
    private fun formatMessage(level: Int, objects: Array<out Any>): String {
        val builder = StringBuilder()
        for (obj in objects) {
            builder.append(separator).append(obj)
        }
        return builder.toString()
    }

    private fun logAtLevel(logger: Logger, logLevel: Int, text: String) {
        logAtLevelWithThrowable(logger, logLevel, text, null)
    }

    private fun logAtLevelWithThrowableOnExecutor(logger: Logger, logLevel: Int, text: String, throwable: Throwable) {
        logAtLevelWithThrowable(logger, logLevel, text, throwable)
    }

    private fun logAtLevelWithThrowable(logger: Logger, logLevel: Int, text: String, throwable: Throwable?) {
        // Every sink passes through here, and each one's own isLoggable decides whether anything
        // is sent.
        if (logger.isLoggable(tag, logLevel)) {
            if (throwable != null) {
                // Levels other than DEBUG, INFO, WARN and ERROR, such as VERBOSE or ASSERT, fall
                // through to v.
                when (logLevel) {
                    AndroidLog.DEBUG -> logger.d(tag, text, throwable)
                    AndroidLog.INFO -> logger.i(tag, text, throwable)
                    AndroidLog.WARN -> logger.w(tag, text, throwable)
                    AndroidLog.ERROR -> logger.e(tag, text, throwable)
                    else -> logger.v(tag, text, throwable)
                }
            } else {
                when (logLevel) {
                    AndroidLog.DEBUG -> logger.d(tag, text)
                    AndroidLog.INFO -> logger.i(tag, text)
                    AndroidLog.WARN -> logger.w(tag, text)
                    AndroidLog.ERROR -> logger.e(tag, text)
                    else -> logger.v(tag, text)
                }
            }
        }
    }

    fun setEnabled(enable: Boolean) {
        // When enabled, the threshold is WARN in debug mode and INFO otherwise; disabling sets the
        // raw value 1.
        defaultLogger.logLevel = (when {
                enable && debugEnabled -> AndroidLog.WARN
                enable -> AndroidLog.INFO
                else -> 1
            })
    }

    private fun logFatalMessage(logger: Logger, message: String) {
        logAtLevelWithThrowable(logger, AndroidLog.ERROR, message, null)
    }

    private fun logFatalThrowable(logger: Logger, message: String, throwable: Throwable) {
        logAtLevelWithThrowable(logger, AndroidLog.ERROR, message, throwable)
    }

    /**
     * Only changes the flag; the default logger's level follows it on the next setEnabled call.
     */
    fun setDebugEnabled(value: Boolean) {
        debugEnabled = value
    }

    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }
}
