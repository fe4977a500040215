package com.bratelor.core.restclient.operation.telemetry

import io.reactivex.Completable

/**
 * Protected Telemetry Operations.
 */
interface ProtectedTelemetryOperations {
    /**
     * Logs the payload to Sumo Logic.
     *
     * @param payload text to be logged.
     * @param metadata extra metadata sent along with the payload.
     * @return result of the operation
     */
    fun logToSumo(payload: String, metadata: Map<String, String>): Completable
}
