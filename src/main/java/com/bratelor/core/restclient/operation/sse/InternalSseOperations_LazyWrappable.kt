package com.bratelor.core.restclient.operation.sse

/**
 * Wrapper of the internal SSE ReST client, deferring creation until the first method of the returned delegate is called.
 *
 * Implementation of the [InternalSseOperations] interface.
 *
 * @param provider Factory closure that will be called once on the first delegate method call
 */
class InternalSseOperations_LazyWrappable(private val provider: () -> InternalSseOperations) : InternalSseOperations {
    private val lazyDelegate: Lazy<InternalSseOperations> = lazy(provider)

    /**
     * Both calls share one delegate, so a stop reaches the instance that was started. Calling stop
     * first still builds it.
     */
    override fun startConnection() = lazyDelegate.value.startConnection()

    override fun stopConnection() = lazyDelegate.value.stopConnection()
}
