/*
 * Gives names to nested mutable status maps and turns read-only nested maps into them, rebuilding
 * each map level so entries can be edited at every depth.
 */
package com.bratelor.core.restclient.model.device.status

internal typealias MutableCapabilityStatusMap = MutableMap<String, MutableMap<String, AttributeState>>

internal typealias MutableComponentStatusMap = MutableMap<String, MutableCapabilityStatusMap>

/**
 * Only the map levels are copied; the AttributeState values are the same objects as in the source.
 */
internal fun Map<String, Map<String, AttributeState>>.toMutableCapabilityStatusMap() =
    mapValues { (_, capabilityStatuses) -> capabilityStatuses.toMutableMap() }.toMutableMap()

internal fun Map<String, Map<String, Map<String, AttributeState>>>.toMutableComponentStatusMap() =
    mapValues { (_, capabilityStatuses) -> capabilityStatuses.toMutableCapabilityStatusMap() }.toMutableMap()
