/*
 * Records log entries in a repository and trims stored logs at most once an hour. add stores an
 * entry, then runs doMaintenance on the IO dispatcher; doMaintenance holds a mutex while it checks
 * the last cleanup time, deletes entries beyond 50000 and saves the new time. That time is cached
 * in a companion field and persisted in shared preferences.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import android.util.Log
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.entity.LogEntity
import io.pdk.pdkmobilesdkandroid.model.LogType
import io.pdk.pdkmobilesdkandroid.model.PdkLog
import io.pdk.pdkmobilesdkandroid.repository.LogRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.preferences.AppSharedPreferences
import java.util.Date
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LogInteractor(
    private val logRepository: LogRepository,
    private val appSharedPreferences: AppSharedPreferences,
    private val dispatchers: AppDispatchers
) {

    /**
     * One hour, which is 3,600,000 ms.
     */
    private val cleanupFrequency = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds

    /**
     * Serializes the check-then-clear so concurrent calls on this instance don't both clean up in
     * the same interval.
     */
    private val maintenanceMutex = Mutex()

    internal suspend fun doMaintenance() {
        maintenanceMutex.withLock {
            val now = System.currentTimeMillis()
            if (isCleanupDue(now)) {
                Log.i(TAG, "Performing data retention maintenance...")
                clearLogs()
                updateLastCleanup(now)
            }
        }
    }

    /**
     * Always returns success, with at most 50000 entries.
     */
    suspend fun getLogs(): Result<List<PdkLog>> =
        Result.success(logRepository.getAllLogs(MAX_LOGS_COUNT).map { it.toPdkLog() })

    private suspend fun clearLogs() {
        val count = logRepository.deleteMoreThanLimit(MAX_LOGS_COUNT)
        Logger.d(TAG, "Clear $count oldest logs.")
    }

    suspend fun add(type: LogType, tag: String, message: String, error: Throwable? = null) {
        val log = LogEntity(
            date = Date(System.currentTimeMillis()),
            level = type,
            tag = tag,
            message = message,
            stacktrace = error?.stacktrace()
        )
        logRepository.addLog(log)

        // Maintenance runs after every insert; the time check keeps actual deletion to once per
        // interval.
        withContext(dispatchers.io) {
            doMaintenance()
        }
    }


    private fun getLastCleanup(fallback: Long): Long {
        // Zero marks the cache as not yet loaded. With nothing stored, the fallback is now, so the
        // elapsed time is 0 and no cleanup is due yet.
        if (lastCleanup == 0L) {
            lastCleanup = appSharedPreferences.readLong(KEY_LAST_CLEANUP, fallback)
        }
        return lastCleanup
    }

    private fun updateLastCleanup(value: Long) {
        lastCleanup = value
        appSharedPreferences.writeLong(KEY_LAST_CLEANUP, value)
    }

    /**
     * The comparison is strict: exactly one hour after the last cleanup, it is not yet due.
     */
    private fun isCleanupDue(now: Long): Boolean = now - getLastCleanup(now) > cleanupFrequency

    // Keeps only the first three stack frames, joined by a literal "\n".
    private fun Throwable?.stacktrace() =
        this?.let {
            val lines = it.stackTrace
            val message = lines.copyOfRange(0, min(lines.size, 3))
                .joinToString("\\n")
            "$it: $message"
        }

    private fun LogEntity.toPdkLog(): PdkLog =
        PdkLog(
            id = id,
            date = date,
            level = level,
            tag = tag,
            message = message,
            stacktrace = stacktrace
        )

    companion object {
        private const val TAG = "LogInteractor"
        private const val KEY_LAST_CLEANUP = "last_cleanup"
        private const val MAX_LOGS_COUNT = 50000

        // Kept in the companion, so every instance shares one cached value.
        private var lastCleanup = 0L
    }

}
