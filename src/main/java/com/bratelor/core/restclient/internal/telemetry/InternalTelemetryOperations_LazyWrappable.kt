/*
 * Wraps a provider function so the real telemetry operations are built on the first sendAnalytics
 * or sendLogs call and reused afterwards.
 */
package com.bratelor.core.restclient.internal.telemetry

import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.manager.telemetry.logs.model.Log
import io.reactivex.Completable

/**
 * Defers construction of the wrapped [InternalTelemetryOperations] until one of its methods
 * is first invoked.
 */
internal class InternalTelemetryOperations_LazyWrappable(
    private val provider: () -> InternalTelemetryOperations
) : InternalTelemetryOperations {

    /**
     * Kotlin's default lazy is synchronized, so the provider runs once even if several threads
     * call in at the same time.
     */
    private val lazyOperations = lazy { provider.invoke() }

    override fun sendAnalytics(analytics: List<ScreenAnalytics>): Completable {
        return lazyOperations.value.sendAnalytics(analytics)
    }

    override fun sendLogs(logs: List<Log>): Completable {
        return lazyOperations.value.sendLogs(logs)
    }

}
