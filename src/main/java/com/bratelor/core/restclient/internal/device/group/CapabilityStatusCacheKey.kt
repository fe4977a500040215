/*
 * Equality compares the lists element by element in order, so the same ids in a different order
 * give a different key.
 */
package com.bratelor.core.restclient.internal.device.group

import com.bratelor.core.restclient.model.device.group.request.DeviceGroupTypeFilter

internal data class CapabilityStatusCacheKey(
    val locationIds: List<String>,
    val capabilityIds: List<String>,
    val groupTypes: List<DeviceGroupTypeFilter>,
    val includeData: Boolean
)
