package com.bratelor.core.manager.sse

/**
 * Interface for managing SSE streams obtained from combining both cloud SSE streams and [HubSseConnectManager].
 *
 * See [InternalSseConnectManager] for additions to base interface [SseConnectManager].
 *
 * @see InternalSseConnectManager
 * @see SseConnectManager
 */
interface GlobalSseConnectManager : InternalSseConnectManager
