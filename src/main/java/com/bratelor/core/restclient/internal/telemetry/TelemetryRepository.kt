/*
 * Sends telemetry through TelemetryService. Analytics and logs are each wrapped in a request with
 * user agent, locale tag, time zone id, country, timestamp, device and network metadata from
 * SmartClientMetadataHelper. logToSumo sends a raw payload down the log path as one debug entry.
 */
package com.bratelor.core.restclient.internal.telemetry

import com.bratelor.core.common.internal.SmartClientMetadataHelper
import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.manager.telemetry.logs.model.Log
import com.bratelor.core.manager.telemetry.logs.model.Priority
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.telemetry.request.TelemetryAnalyticsRequest
import com.bratelor.core.restclient.internal.telemetry.request.TelemetryLogsRequest
import com.bratelor.core.restclient.operation.telemetry.TelemetryOperations
import io.reactivex.Completable
import java.util.UUID

class TelemetryRepository(
    private val service: TelemetryService,
    private val smartClientMetadataHelper: SmartClientMetadataHelper
) : Repository,
    TelemetryOperations {
    override fun sendAnalytics(analytics: List<ScreenAnalytics>): Completable =
        Completable.defer {
            val locale = smartClientMetadataHelper.currentLocale
            val currentTimestamp = smartClientMetadataHelper.currentTimeMillis
            service.sendAnalytics(
                TelemetryAnalyticsRequest(
                    smartClientMetadataHelper.userAgent,
                    locale.toLanguageTag(),
                    smartClientMetadataHelper.currentTimeZone.id,
                    locale.country,
                    analytics,
                    currentTimestamp,
                    smartClientMetadataHelper.device,
                    smartClientMetadataHelper.network
                )
            )
        }

    override fun sendLogs(logs: List<Log>): Completable =
        Completable.defer {
            val locale = smartClientMetadataHelper.currentLocale
            val currentTimestamp = smartClientMetadataHelper.currentTimeMillis
            service.sendLogs(
                TelemetryLogsRequest(
                    smartClientMetadataHelper.userAgent,
                    locale.toLanguageTag(),
                    smartClientMetadataHelper.currentTimeZone.id,
                    locale.country,
                    logs,
                    currentTimestamp,
                    smartClientMetadataHelper.device,
                    smartClientMetadataHelper.network
                )
            )
        }

    /**
     * The entry's own timeStamp and requestId are fixed when this method is called. The enclosing
     * request's timestamp is read later, at subscription. The message and the list argument are
     * both empty.
     */
    override fun logToSumo(
        payload: String,
        metadata: Map<String, String>
    ): Completable =
        sendLogs(
            listOf(
                Log(
                    Priority.DEBUG,
                    SUMO_CATEGORY,
                    "",
                    emptyList(),
                    payload = payload,
                    metadata = metadata,
                    requestId = UUID.randomUUID().toString(),
                    timeStamp = smartClientMetadataHelper.currentTimeMillis
                )
            )
        )
}

private const val SUMO_CATEGORY = "x.com.samsung/sumo/easysetup"
