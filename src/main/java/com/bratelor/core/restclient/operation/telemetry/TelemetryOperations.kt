package com.bratelor.core.restclient.operation.telemetry

import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.manager.telemetry.logs.model.Log

import io.reactivex.Completable

/**
 * Telemetry operations.
 */
interface TelemetryOperations : ProtectedTelemetryOperations {

    /**
     * Sends a list of [ScreenAnalytics].
     *
     * @param analytics Analytics to be sent.
     * @return result of the operation
     */
    fun sendAnalytics(analytics: List<ScreenAnalytics>): Completable

    /**
     * Sends a list of [Log]s.
     *
     * @param logs Logs to be sent.
     * @return result of the operation
     */
    fun sendLogs(logs: List<Log>): Completable
}
