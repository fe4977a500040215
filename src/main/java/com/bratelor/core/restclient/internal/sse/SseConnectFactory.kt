/*
 * Builds SseConnect instances that share one HTTP client built per factory. The client adds the
 * event-stream request interceptor, logging and the authenticator, and keeps at most one idle
 * connection for one second. Its read timeout of zero lets a long-lived stream stay open with no
 * data. Each initSseConnect call creates a fresh filter manager, event producer and subscription
 * storage, then passes them to SseConnect with the shared client.
 */
package com.bratelor.core.restclient.internal.sse

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.restclient.internal.auth.AuthAuthenticator
import com.bratelor.core.restclient.internal.retrofit.RetrofitFactory
import com.bratelor.core.restclient.internal.retrofit.RetrofitType
import com.bratelor.core.restclient.internal.sse.producer.SseEventProducer
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

internal class SseConnectFactory constructor(
    private val preferences: SharedPreferences,
    logInterceptor: HttpLoggingInterceptor,
    authAuthenticator: AuthAuthenticator,
    retrofitFactory: RetrofitFactory,
    private val gson: Gson
) {

    /**
     * HTTP client used for the event stream connection; reads never time out.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(retrofitFactory.createRequestInterceptor(RetrofitType.EventStream))
        .addInterceptor(logInterceptor)
        .authenticator(authAuthenticator)
        .connectionPool(ConnectionPool(1, 1, TimeUnit.SECONDS))
        .connectTimeout(10_000, TimeUnit.MILLISECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .writeTimeout(5_000, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * The single SseFilterManager goes to both the event producer and SseConnect, so both see the
     * same filter set. The storage uses the same operations object as the connection, so its
     * deletes reach the same backend.
     */
    fun initSseConnect(
        configuration: SseConnectManager.Configuration,
        sseConnectOperations: SseConnectOperations
    ): SseConnect {
        val filterManager = SseFilterManager()
        val eventProducer = SseEventProducer(filterManager, gson)
        val subscriptionStorage = SseSubscriptionStorage(preferences, sseConnectOperations)
        return SseConnect(
            configuration,
            filterManager,
            eventProducer,
            httpClient,
            sseConnectOperations,
            subscriptionStorage
        )
    }
}
