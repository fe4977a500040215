/*
 * Keeps only location infos whose isMfu is true, in their original order; empty input gives an
 * empty list.
 */
package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.model.location.LocationInfo

/**
 * Extracts MFU locations.
 */
internal object MfuFilter : (List<LocationInfo>) -> List<LocationInfo> {
    override fun invoke(locations: List<LocationInfo>): List<LocationInfo> = locations.filter { it.isMfu }
}
