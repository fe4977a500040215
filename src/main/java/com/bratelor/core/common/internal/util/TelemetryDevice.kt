/*
 * Maps a telemetry device to its analytics form, copying manufacturer, model and type and
 * appending the given client device ID, which may be null.
 */
package com.bratelor.core.common.internal.util

import com.bratelor.core.restclient.internal.telemetry.request.TelemetryAnalyticsDevice
import com.bratelor.core.restclient.model.telemetry.request.TelemetryDevice

fun TelemetryDevice.toTelemetryAnalyticsDevice(clientDeviceId: String?): TelemetryAnalyticsDevice {
    return TelemetryAnalyticsDevice(manufacturer, model, type, clientDeviceId)
}
