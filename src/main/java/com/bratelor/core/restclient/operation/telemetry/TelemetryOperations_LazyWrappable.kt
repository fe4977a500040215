package com.bratelor.core.restclient.operation.telemetry

import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.manager.telemetry.logs.model.Log
import io.reactivex.Completable

/**
 * Wrapper of the Telemetry ReST client, deferring creation until the first method of the returned delegate is called.
 *
 * Implementation of the [TelemetryOperations] interface.
 *
 * @param provider Factory closure that will be called once on the first delegate method call
 */
class TelemetryOperations_LazyWrappable(private val provider: () -> TelemetryOperations) : TelemetryOperations {
    /**
     * The client is built on the first log call. A failing provider throws from that call instead
     * of erroring the Completable.
     */
    private val lazyDelegate: Lazy<TelemetryOperations> = lazy(provider)

    override fun sendAnalytics(analytics: List<ScreenAnalytics>): Completable = lazyDelegate.value.sendAnalytics(analytics)

    override fun sendLogs(logs: List<Log>): Completable = lazyDelegate.value.sendLogs(logs)

    override fun logToSumo(payload: String, metadata: Map<String, String>): Completable = lazyDelegate.value.logToSumo(payload, metadata)
}
