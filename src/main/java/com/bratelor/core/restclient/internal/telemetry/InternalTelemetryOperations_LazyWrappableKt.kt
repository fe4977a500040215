package com.bratelor.core.restclient.internal.telemetry

/**
 * Converts this into a [InternalTelemetryOperations] to allow for lazy construction of the delegate
 * implementation on demand.
 */
internal fun (() -> InternalTelemetryOperations).lazy(): InternalTelemetryOperations {
    // Each call makes a new wrapper, so each result builds its own delegate.
    return InternalTelemetryOperations_LazyWrappable(this)
}
