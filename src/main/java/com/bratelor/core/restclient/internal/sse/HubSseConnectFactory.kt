/*
 * Builds a server-sent-event connection to a local hub from a provider of the current hub and
 * devices. The hub repository is wrapped in a lazy value, which serves as both the connection's
 * repository and the subscription storage's operations. A new SseFilterManager is shared by the
 * hub event producer and the connection. The added interceptor gets the same hub-data provider.
 * Subscription IDs are stored under a key built from a fixed prefix and the hub identifier.
 */
package com.bratelor.core.restclient.internal.sse

import android.content.SharedPreferences

import com.google.gson.Gson
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.core.restclient.configuration.ConnectedHubData
import com.bratelor.core.restclient.internal.sse.producer.HubSseEventProducer
import com.bratelor.core.restclient.retrofit.ConnectedHubDataInterceptor

internal class HubSseConnectFactory(
    private val sseConnectFactory: SseConnectFactory,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val hubSseConnectRepositoryFactory: (() -> ConnectedHubData) -> HubSseConnectRepository
) {

    /**
     * Unlike the cloud factory, SSE is always enabled here, and one interceptor is added.
     */
    fun initSseConnect(
        connectedHubAndDevicesProvider: () -> ConnectedHubAndDevices,
    ): SseConnect {
        // Re-reads connectedHubData from the outer provider on every call, so callers see the hub
        // data current at that moment.
        val connectedHubDataProvider: () -> ConnectedHubData = {
            connectedHubAndDevicesProvider.invoke().connectedHubData
        }
        // The hub repository is only created when it is first used
        return {
            // The factory receives the provider rather than a fixed hub, so the repository can
            // read the hub data when it needs it.
            hubSseConnectRepositoryFactory.invoke(connectedHubDataProvider)
        }.lazy().let { hubSseConnectRepository ->
            with(SseFilterManager()) {
                // The storage key invokes connectedHubDataProvider once, here during setup, so the
                // key is fixed to the hub identifier at that moment. With identifier "abc", the
                // key is "hub_sse_subscription_ids_abc".
                sseConnectFactory.initSseConnect(
                    sseConnectRepository = hubSseConnectRepository,
                    sseEventProducer = HubSseEventProducer(
                        connectedHubAndDevicesProvider,
                        this,
                        gson
                    ),
                    sseFilterManager = this,
                    sseSubscriptionStorage = SseSubscriptionStorage(
                        storageKey = "$HUB_SSE_SUBSCRIPTION_STORAGE_KEY_PREFIX${connectedHubDataProvider.invoke().hubIdentifier}",
                        sharedPreferences = sharedPreferences,
                        sseConnectOperations = hubSseConnectRepository,
                    ),
                    schedulerManager = SchedulerManager(),
                    okHttpInterceptors = listOf(ConnectedHubDataInterceptor(connectedHubDataProvider)),
                    sseEnabledProvider = { true }
                )
            }
        }
    }

    companion object {
        /**
         * Each hub gets its own suffixed key, so subscriptions from different hubs are kept apart
         * in the same preferences.
         */
        private const val HUB_SSE_SUBSCRIPTION_STORAGE_KEY_PREFIX = "hub_sse_subscription_ids_"
    }
}
