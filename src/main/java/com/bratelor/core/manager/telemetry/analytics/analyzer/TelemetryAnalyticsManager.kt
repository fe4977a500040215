/*
 * Collects screen analytics, stores them in the analytics database while the user is logged in,
 * and uploads them in periodic batches. initialize() must run before analyze() has any effect: it
 * wires three subscriptions, one tracking login state, one persisting events pushed through
 * analyticsProcessor, and one interval that uploads stored rows. The volatile flags loggedIn and
 * isSending, together with the last-send timestamp in SharedPreferences, are the state shared
 * between those streams. analyzeImmediately() skips the queue and only uses the database when a
 * direct upload fails.
 */
package com.bratelor.core.manager.telemetry.analytics.analyzer

import android.content.SharedPreferences

import com.bratelor.core.common.internal.SmartClientMetadataHelper
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.manager.telemetry.analytics.TelemetryAnalytics
import com.bratelor.core.manager.telemetry.analytics.database.AnalyticsDao
import com.bratelor.core.manager.telemetry.analytics.database.AnalyticsEntity
import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.manager.telemetry.analytics.util.toAnalyticEntity
import com.bratelor.core.manager.telemetry.analytics.util.toAnalyticsList
import com.bratelor.core.restclient.internal.telemetry.InternalTelemetryOperations
import com.bratelor.core.restclient.operation.auth.AuthOperations
import com.bratelor.core.restclient.rx.retry.RetryWithExponentialBackoffDelay
import com.bratelor.core.restclient.rx.util.andDefer
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.restclient.rx.util.toIo
import com.bratelor.core.util.edit

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit

import org.joda.time.DateTimeUtils

import timber.log.Timber

/**
 * SharedPreferences key holding the time of the last upload attempt, successful or not.
 */
private const val LAST_ATTEMPTED_SEND_TIMESTAMP = "telemetry_analytics_last_sent"

internal class TelemetryAnalyticsManager(
    private val analyticsDao: AnalyticsDao,
    private val internalTelemetryOperations: InternalTelemetryOperations,
    private val authOperations: AuthOperations,
    private val schedulerManager: SchedulerManager,
    private val sharedPreferences: SharedPreferences,
    private val smartClientMetadataHelper: SmartClientMetadataHelper,
    private val toEntityConverter: (ScreenAnalytics) -> AnalyticsEntity =
        ScreenToEntityConverter,
    private val toAnalyticsConverter: (List<AnalyticsEntity>) -> List<ScreenAnalytics> =
        AnalyticsListConverter
) : TelemetryAnalytics.Analyzer, TelemetryAnalytics.Configuration {

    /**
     * Timing for the upload loop: the first tick comes after 10,000 ms and later ticks every
     * 60,000 ms, but an upload only starts when more than 3,600,000 ms have passed since the last
     * attempt. An attempt at minute 0 therefore allows the next one on the first tick after minute
     * 60.
     */
    companion object {
        private val INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)
        private val PERIOD_MILLIS = TimeUnit.MINUTES.toMillis(1)
        private val ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1)
    }

    /**
     * Written by the login stream and read by the persist and upload streams, which run on other
     * threads.
     */
    @Volatile
    private var loggedIn: Boolean = false

    /**
     * Stops a new interval tick from starting an upload while the previous one is still running,
     * because flatMapCompletable would otherwise run them side by side.
     */
    @Volatile
    private var isSending: Boolean = false

    /**
     * A PublishProcessor drops items that arrive before initialize() subscribes to it.
     * Serialization lets analyze() be called from any thread.
     */
    private val analyticsProcessor: FlowableProcessor<ScreenAnalytics> = PublishProcessor.create<ScreenAnalytics>().toSerialized()

    /**
     * Backed by SharedPreferences, so the one-hour spacing holds across restarts. The default of 0
     * lets the first check pass at once.
     */
    private var lastSentMs: Long
        get() = sharedPreferences.getLong(LAST_ATTEMPTED_SEND_TIMESTAMP, 0L)
        set(value) {
            sharedPreferences.edit {
                putLong(LAST_ATTEMPTED_SEND_TIMESTAMP, value)
            }
        }

    override fun analyze(screenAnalytics: ScreenAnalytics) {
        analyticsProcessor.onNext(screenAnalytics)
    }

    override fun analyzeImmediately(screenAnalytics: ScreenAnalytics) {
        // send a single analytic event to the cloud, retrying up to 5 times with exponential backoff,
        // then post the analytic event to the database on failure
        internalTelemetryOperations.sendAnalytics(listOf(screenAnalytics))
            .retryWhen(
                RetryWithExponentialBackoffDelay(
                    5,
                    5L,
                    15L,
                    TimeUnit.SECONDS,
                    scheduler = schedulerManager.computation
                )
            )
            .subscribeBy(SendSuccessLogger, { t ->
                Timber.e(t, "Failure sending analytics to cloud.")
                // A failed direct upload falls back to the database, so the periodic upload can
                // send the event later.
                analyticsDao.putAnalytics(toEntityConverter(screenAnalytics))
                    .subscribeBy(error = { Timber.e(it) })
            })
    }

    override var clientDeviceId: String?
        get() = smartClientMetadataHelper.clientDeviceId
        set(value) {
            smartClientMetadataHelper.clientDeviceId = value
        }

    fun initialize() {
        authOperations.isLoggedInUpdates()
            .toIo(schedulerManager)
            .flatMapCompletable { getLoggedInCompletable(it) }
            .subscribeBy(error = { Timber.e(it) })

        // The buffer absorbs bursts so the PublishProcessor does not fail when the database writes
        // fall behind. Events are dropped while logged out.
        analyticsProcessor.onBackpressureBuffer()
            .toIo(schedulerManager)
            .filter { loggedIn }
            .flatMapCompletable { screenAnalytics ->
                analyticsDao.putAnalytics(toEntityConverter(screenAnalytics))
            }
            .subscribeBy(error = { Timber.e(it) })

        // Errors are caught inside getAnalytics and sendAnalytics, so a failed read or upload
        // skips one tick instead of ending the interval.
        Flowable.interval(INITIAL_DELAY_MILLIS, PERIOD_MILLIS, TimeUnit.MILLISECONDS, schedulerManager.computation)
            .filter { !isSending }
            .filter { getTimeInMillis() - lastSentMs > ONE_HOUR_MILLIS }
            .filter { loggedIn }
            .flatMapSingle { getAnalytics() }
            .filter { it.isNotEmpty() }
            .map { toAnalyticsConverter(it) }
            .flatMapCompletable {
                sendAnalytics(it)
                    .doOnError { t -> Timber.e(t) }
                    .onErrorComplete()
            }
            .subscribeBy(error = { Timber.e(it) })
    }

    // Stored analytics are dropped once the user is logged out.
    private fun getLoggedInCompletable(isLoggedIn: Boolean): Completable {
        // Set before anything else, so the persist and upload filters see a logout at once.
        loggedIn = isLoggedIn
        return if (isLoggedIn) {
            Completable.complete()
        } else {
            analyticsDao
                .deleteAllAnalytics()
                .doOnComplete { Timber.d("Deleted all analytics.") }
                .doOnError { Timber.e(it) }
                .onErrorComplete()
        }
    }

    /**
     * A read failure becomes an empty list, which the upload loop then skips.
     */
    private fun getAnalytics(): Single<List<AnalyticsEntity>> =
        analyticsDao
            .getAnalytics()
            .doOnError { Timber.e(it) }
            .onErrorReturn { emptyList() }

    private fun deleteOldAnalytics(startTimeMs: Long): Completable =
        analyticsDao
            .deleteAnalyticsBeforeStartTime(startTimeMs)
            .doOnComplete { Timber.d("Deleted old analytics.") }
            .doOnError { Timber.e(it) }
            .onErrorComplete()

    /**
     * The timestamp is written before the upload, so a failed upload also waits an hour.
     */
    private fun sendAnalytics(analytics: List<ScreenAnalytics>): Completable =
        Completable
            .fromAction {
                // andDefer builds the upload only after this action runs, so deleteOldAnalytics
                // reads the new timestamp, not the previous one.
                lastSentMs = getTimeInMillis()
            }
            .andDefer {
                internalTelemetryOperations.sendAnalytics(analytics)
                    .andThen(deleteOldAnalytics(lastSentMs))
            }
            .doOnSubscribe { isSending = true }
            .doFinally { isSending = false }

    private fun getTimeInMillis(): Long = DateTimeUtils.currentTimeMillis()

    /**
     * These converter objects are the constructor defaults; other functions can be passed in their
     * place.
     */
    private object AnalyticsListConverter : (List<AnalyticsEntity>) -> List<ScreenAnalytics> {
        override fun invoke(entities: List<AnalyticsEntity>): List<ScreenAnalytics> {
            return entities.toAnalyticsList()
        }
    }

    private object ScreenToEntityConverter : (ScreenAnalytics) -> AnalyticsEntity {
        override fun invoke(analytics: ScreenAnalytics): AnalyticsEntity {
            return analytics.toAnalyticEntity()
        }
    }
    private object SendSuccessLogger : () -> Unit {
        override fun invoke() {
            Timber.d("analytics successfully sent to cloud.")
        }
    }
}
