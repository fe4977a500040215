package com.bratelor.core.restclient.operation.telemetry

/**
 * Create a wrapper of the Telemetry ReST client, deferring creation
 * until the first method of the returned delegate is called.
 *
 * Implementation of the [TelemetryOperations] interface.
 *
 * @receiver Factory closure that will be called once on the first delegate method call
 * @return Wrapped [TelemetryOperations]
 */
fun (() -> TelemetryOperations).lazy(): TelemetryOperations = TelemetryOperations_LazyWrappable(this)
