package com.bratelor.core.restclient.operation.sse

/**
 * Create a wrapper of the internal SSE ReST client, deferring creation
 * until the first method of the returned delegate is called.
 *
 * Implementation of the [InternalSseOperations] interface.
 *
 * @receiver Factory closure that will be called once on the first delegate method call
 * @return Wrapped [InternalSseOperations]
 */
fun (() -> InternalSseOperations).lazy(): InternalSseOperations = InternalSseOperations_LazyWrappable(this)
