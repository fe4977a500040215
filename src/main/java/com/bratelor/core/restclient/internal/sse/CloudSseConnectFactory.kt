/*
 * Builds the cloud server-sent-event connection by handing SseConnectFactory a fresh set of
 * collaborators. One new SseFilterManager is shared by the event producer and the connection.
 * Subscription IDs are kept in SharedPreferences under one fixed key. The enabled flag is fixed at
 * construction and passed on as a lambda.
 */
package com.bratelor.core.restclient.internal.sse

import android.content.SharedPreferences

import com.google.gson.Gson
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.internal.sse.producer.CloudSseEventProducer

internal class CloudSseConnectFactory(
    private val sseConnectFactory: SseConnectFactory,
    private val sseConnectOperations: SseConnectOperations,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val enabled: Boolean,
) {

    /**
     * Each call builds new filter, storage and scheduler objects. Separate calls share state only
     * through SharedPreferences.
     */
    fun initSseConnect() =
        with(SseFilterManager()) {
            sseConnectFactory.initSseConnect(
                sseConnectRepository = sseConnectOperations,
                sseEventProducer = CloudSseEventProducer(this, gson),
                sseFilterManager = this,
                sseSubscriptionStorage = SseSubscriptionStorage(
                    storageKey = CLOUD_SSE_SUBSCRIPTION_STORAGE_KEY,
                    sharedPreferences = sharedPreferences,
                    sseConnectOperations = sseConnectOperations,
                ),
                schedulerManager = SchedulerManager(),
                okHttpInterceptors = emptyList(),
                sseEnabledProvider = { enabled },
            )
        }

    companion object {
        /**
         * This key has no per-hub suffix, so every cloud connection reads and writes the same
         * stored subscription IDs.
         */
        private const val CLOUD_SSE_SUBSCRIPTION_STORAGE_KEY = "sse_subscription_ids"
    }
}
