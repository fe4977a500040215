/*
 * Treats two locations as equal when their ids match, whatever their other fields hold;
 * LocationRepository hands it to ListUtil.replaceOrAdd.
 */
package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.model.location.Location

/**
 * ID equality check for locations.
 */
internal object LocationIdEquality : (Location, Location) -> Boolean {
    override fun invoke(first: Location, second: Location): Boolean =
        first.id == second.id
}
