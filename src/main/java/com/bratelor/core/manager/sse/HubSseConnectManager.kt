package com.bratelor.core.manager.sse

import com.bratelor.core.restclient.configuration.ConnectedHubAndDevices

/**
 * Interface for managing SSE streams obtained through a hub device.
 *
 * See [InternalSseConnectManager] for additions and base interface [SseConnectManager].
 *
 * @see InternalSseConnectManager
 * @see SseConnectManager
 */
interface HubSseConnectManager : InternalSseConnectManager {
    /**
     * Sets the list of [ConnectedHubAndDevices] used by this manager.
     *
     * @param data [List] of [ConnectedHubAndDevices].
     */
    fun setConnectedHubAndDevicesData(data: List<ConnectedHubAndDevices>)
}
