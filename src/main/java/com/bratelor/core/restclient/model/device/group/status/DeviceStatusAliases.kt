/*
 * Turns a read-only four-level device status map into one that is mutable at every level.
 */
package com.bratelor.core.restclient.model.device.group.status

import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.restclient.model.device.status.toMutableComponentStatusMap

fun Map<String, Map<String, Map<String, Map<String, AttributeState>>>>.toMutableDeviceStatusMap(): MutableMap<String, MutableMap<String, MutableMap<String, MutableMap<String, AttributeState>>>> {
    // mapValues keeps the outer keys, toMutableComponentStatusMap handles the inner levels, and
    // toMutableMap makes the outer level mutable.
    return mapValues {
        it.value.toMutableComponentStatusMap()
    }.toMutableMap()
}
