package com.bratelor.core.manager.sse

import com.bratelor.core.restclient.operation.sse.InternalSseOperations

/**
 * Interface combining [SseConnectManager] with [InternalSseOperations].
 *
 * @see SseConnectManager
 * @see InternalSseOperations
 */
interface InternalSseConnectManager : SseConnectManager, InternalSseOperations
