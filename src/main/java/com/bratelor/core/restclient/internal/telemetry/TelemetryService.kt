/*
 * Retrofit endpoints for telemetry: analytics are POSTed to the clicks path and logs to the logs
 * path. Both bodies carry a gzip Content-Encoding header, and each call completes with no result
 * on success.
 */
package com.bratelor.core.restclient.internal.telemetry

import com.bratelor.core.restclient.internal.telemetry.request.TelemetryAnalyticsRequest
import com.bratelor.core.restclient.internal.telemetry.request.TelemetryLogsRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TelemetryService {
    @Headers(
        """Content-Encoding: gzip"""
    )
    @POST("/piper/clicks")
    fun sendAnalytics(@Body analytics: TelemetryAnalyticsRequest): Completable

    @Headers(
        """Content-Encoding: gzip"""
    )
    @POST("/piper/logs")
    fun sendLogs(@Body logs: TelemetryLogsRequest): Completable
}
