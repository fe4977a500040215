package com.bratelor.core.restclient.internal.telemetry

import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.manager.telemetry.logs.model.Log
import io.reactivex.Completable

/**
 * The internal operations for sending telemetry.
 */
internal interface InternalTelemetryOperations {

    /**
     * Sends the provided analytics.
     *
     * @param analytics The analytics to send.
     */
    fun sendAnalytics(analytics: List<ScreenAnalytics>): Completable

    /**
     * Sends the provided logs.
     * @param logs The provided log.
     */
    fun sendLogs(logs: List<Log>): Completable
}
