/*
 * Stores logs passed to log() in a local database while the user is logged in, and uploads them in
 * batches on an hourly timer. Nothing is processed until initialize() sets up its three
 * subscriptions. The first tracks login state and wipes stored logs on logout. The second trims,
 * splits and writes incoming logs. The third checks the last send time kept in SharedPreferences,
 * the stored row count and WiFi, then sends the logs and deletes the sent rows.
 */
package com.bratelor.core.manager.telemetry.logs.logger

import android.content.SharedPreferences
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.manager.telemetry.logs.TelemetryLogs
import com.bratelor.core.manager.telemetry.logs.database.LogDao
import com.bratelor.core.manager.telemetry.logs.database.LogEntity
import com.bratelor.core.manager.telemetry.logs.model.Log
import com.bratelor.core.manager.telemetry.logs.util.EntityUtil
import com.bratelor.core.restclient.operation.auth.AuthOperations
import com.bratelor.core.restclient.operation.telemetry.TelemetryOperations
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.restclient.rx.util.toIo
import com.bratelor.core.util.edit
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import org.joda.time.DateTimeUtils
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.jvm.Volatile

class TelemetryLogsManager(
        internal val logDao: LogDao,
        internal val telemetryOperations: TelemetryOperations,
        private val authOperations: AuthOperations,
        private val schedulerManager: SchedulerManager,
        internal val networkChangeManager: NetworkChangeManager,
        internal val sharedPreferences: SharedPreferences,
        internal val toEntitiesConverter: (List<Log>) -> List<LogEntity> = { EntityUtil.toLogEntities(it) },
        internal val toLogsConverter: (List<LogEntity>) -> List<Log> = { EntityUtil.toLogList(it) }
) : TelemetryLogs.Logger {

    // Serialized so log() can be called from several threads at once; it is a publish processor,
    // so logs emitted before initialize() subscribes are dropped.
    private val logProcessor: FlowableProcessor<Log> = PublishProcessor.create<Log>().toSerialized()

    // Only queues the log; filtering and storage happen on the io scheduler in the pipeline built
    // by initialize().
    override fun log(log: Log) {
        logProcessor.onNext(log)
    }

    // Splits a log into one log per line, then into chunks of at most 500 characters.
    internal fun splitLog(log: Log): List<Log> {
        val message = log.message
        // Lines are split first so each piece goes through the length check on its own, for
        // example "a\nb" yields two logs with messages "a" and "b".
        val newlineSemantic = message.split("\n")
        if (newlineSemantic.size > 1) {
            val list = ArrayList<Log>()
            newlineSemantic.forEach { string ->
                list.addAll(splitLog(log.copy(message = string)))
            }
            return list
        } else if (message.length < 500) {
            return listOf(log)
        } else {
            val list = ArrayList<Log>()
            val chunks = message.chunked(500)
            chunks.forEach { chunk ->
                list.add(log.copy(message = chunk))
            }
            return list
        }
    }

    // Written by the login subscription and read by the log and timer pipelines on other threads,
    // so it is volatile; logs arriving while it is false are discarded.
    @Volatile
    internal var loggedIn = false

    // Scheduled time of the latest hourly check, saved as the send time so checks stay an interval apart.
    @Volatile
    private var scheduledTickMillis = 0L

    fun initialize() {
        val loggedInCompletable = authOperations.isLoggedInUpdates()
                .toIo(schedulerManager)
                .flatMapCompletable { loggedIn -> getLoggedInCompletable(loggedIn) }
        loggedInCompletable.subscribeBy(
                error = { Timber.e(it, "Failure processing logged in state.") }
        )

        // Buffered so a burst of log() calls is not lost while database writes lag behind; blank
        // messages are dropped before any work is done.
        val writeToDatabaseCompletable = logProcessor.onBackpressureBuffer()
                .toIo(schedulerManager)
                .filter { loggedIn && it.message.isNotBlank() }
                .map { shortenLogStacktrace(it) }
                .map { log -> splitLog(log) }
                .flatMapCompletable { logs -> writeLogsToDatabase(logs) }
        writeToDatabaseCompletable.subscribeBy(
                error = { Timber.e(it, "Failure processing logs.") }
        )

        val startMillis = DateTimeUtils.currentTimeMillis()
        // The first tick fires 20 seconds after initialize() and later ones fire every hour on the
        // io scheduler.
        val readFromDatabaseCompletable = Flowable.interval(initialDelayMillis, intervalMillis, TimeUnit.MILLISECONDS, schedulerManager.io)
                .filter { loggedIn }
                .filter { tick ->
                    scheduledTickMillis = startMillis + initialDelayMillis + tick * intervalMillis
                    scheduledTickMillis - sharedPreferences.getLong("telemetry_logs_last_sent", 0L) >= sendIntervalMillis
                }
                .flatMapSingle { logDao.getLogCount() }
                .filter { count -> count > 50 }
                .flatMapSingle { getLogs() }
                .filter { it.isNotEmpty() }
                .map { toLogsConverter(it) }
                .flatMapCompletable { logs -> sendLogs(logs) }
        readFromDatabaseCompletable.subscribeBy(
                error = { Timber.e(it, "Failure sending logs.") }
        )
    }

    private fun getLoggedInCompletable(loggedIn: Boolean): Completable {
        // The flag is set before any deletion, so new logs stop being accepted at once on logout.
        this.loggedIn = loggedIn
        return if (loggedIn) {
            Completable.complete()
        } else {
            // Deletion errors are logged and swallowed so the login-state stream keeps running for
            // later changes.
            logDao.deleteAllLogs()
                    .doOnComplete { Timber.d("Logs deleted after logging out.") }
                    .doOnError { Timber.w(it, "Failure deleting log on disk.") }
                    .onErrorComplete()
        }
    }

    private fun shortenLogStacktrace(log: Log): Log {
        val stacktrace = log.stacktrace ?: return log
        val stacktraceLines = stacktrace.split("\n")

        // Traces under 30 lines are kept whole; longer ones keep their first 30 lines followed by
        // a "..." line.
        if (stacktraceLines.size < 30) { return log }

        val shortStacktrace = stacktraceLines.take(30).joinToString("\n", postfix = "\n...")
        return log.copy(stacktrace = shortStacktrace)
    }

    private fun writeLogsToDatabase(logs: List<Log>): Completable {
        // Write errors complete instead of failing, which keeps the outer flatMapCompletable
        // subscription alive.
        return logDao.putLogs(toEntitiesConverter(logs))
                .doOnError { Timber.w(it, "Failure writing log to disk.") }
                .onErrorComplete()
    }

    private fun getLogs(): Single<List<LogEntity>> {
        return logDao.getLogs()
                .doOnError { Timber.w(it, "Failure getting logs from disk.") }
                .onErrorReturn { emptyList() }
    }

    private fun sendLogs(logs: List<Log>): Completable {
        return networkChangeManager.wifiStatusFlowable
                .firstOrError()
                .flatMapCompletable { wifiStatus ->
                    if (!wifiStatus) {
                        Timber.d("Telemetry not sent, no WiFi.")
                        return@flatMapCompletable Completable.complete()
                    }
                    // The scheduled tick time is stored instead of the current clock, so a slow
                    // pipeline does not push later sends back.
                    val currentTime = scheduledTickMillis
                    sharedPreferences.edit {
                        putLong("telemetry_logs_last_sent", currentTime)
                    }
                    // After a successful upload, rows with timestamps before the newest sent
                    // timestamp are deleted; any failure in sending or deleting is logged and
                    // swallowed.
                    telemetryOperations.sendLogs(logs)
                            .doOnComplete {
                                Timber.d("${logs.size} logs successfully sent to cloud.")
                            }
                            .andThen(deleteOldLogs(logs.maxBy { it.timestamp }!!.timestamp))
                            .doOnError { Timber.w(it, "Failure sending log to cloud.") }
                            .onErrorComplete()
                }
    }

    // The threshold comes from the newest log in the batch just sent.
    private fun deleteOldLogs(timestampThreshold: Long): Completable {
        return logDao.deleteLogsBeforeTimestamp(timestampThreshold)
                .doOnComplete { Timber.d("Sent logs deleted.") }
                .doOnError { Timber.w(it, "Failure deleting sent logs.") }
                .onErrorComplete()
    }

    companion object {
        private val initialDelayMillis = TimeUnit.SECONDS.toMillis(20)
        private val intervalMillis = TimeUnit.HOURS.toMillis(1)

        /**
         * Gap required between stored send times; the timer also fires hourly, so at most one send
         * happens per tick.
         */
        internal val sendIntervalMillis = TimeUnit.HOURS.toMillis(1)
    }
}
