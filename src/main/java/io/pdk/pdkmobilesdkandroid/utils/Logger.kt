/*
 * Turns log calls at five Android priority levels into LogRecord values and passes each to one
 * replaceable callback on the main thread. Each level method launches on mainScope and builds its
 * record there through toRecord, returning the Job so a caller can join or cancel delivery;
 * nothing is written to Android's own log here.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object Logger {

    /**
     * Main.immediate runs the callback at once when the caller is already on the main thread and
     * otherwise posts it there.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)

    private const val PREFIX = "PDKLibrary"

    var callback: (LogRecord) -> Unit = {}

    fun v(tag: String, message: String, error: Throwable? = null): Job {
        return mainScope.launch {
            callback(toRecord(Log.VERBOSE, tag, message, error))
        }
    }

    fun d(tag: String, message: String, error: Throwable? = null): Job {
        return mainScope.launch {
            callback(toRecord(Log.DEBUG, tag, message, error))
        }
    }

    fun i(tag: String, message: String, error: Throwable? = null): Job {
        return mainScope.launch {
            callback(toRecord(Log.INFO, tag, message, error))
        }
    }

    fun w(tag: String, message: String, error: Throwable? = null): Job {
        return mainScope.launch {
            callback(toRecord(Log.WARN, tag, message, error))
        }
    }

    fun e(tag: String, message: String, error: Throwable? = null): Job {
        return mainScope.launch {
            callback(toRecord(Log.ERROR, tag, message, error))
        }
    }

    /**
     * The logger name joins prefix and tag, so tag "NetworkUtil" gives "PDKLibrary/NetworkUtil";
     * the timestamp is read when the coroutine runs, not when the level method was called.
     */
    private fun toRecord(priority: Int, tag: String, message: String, error: Throwable?): LogRecord {
        return LogRecord(
            priority = priority,
            message = message,
            loggerName = "$PREFIX/$tag",
            timestamp = System.currentTimeMillis(),
            stackTrace = error?.stackTraceToString()
        )
    }

}
