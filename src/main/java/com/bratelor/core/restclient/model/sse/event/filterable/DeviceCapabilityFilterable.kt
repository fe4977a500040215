/*
 * Lets any event that carries device capability info expose it through one shared property.
 */
package com.bratelor.core.restclient.model.sse.event.filterable

import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo

interface DeviceCapabilityFilterable {
    val capabilityInfo: DeviceCapabilityInfo
}
