/*
 * Narrows a hub list to the hubs whose locationId matches the constructor's value, then passes the
 * result through ListUtil.toImmutableList.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.model.hub.Hub
import com.bratelor.core.util.ListUtil

import io.reactivex.functions.Function

internal class LocationHubFilter(private val locationId: String) : Function<List<Hub>, List<Hub>> {
    
    override fun apply(hubs: List<Hub>): List<Hub> {
        return ListUtil.toImmutableList(hubs
                .filter { it.locationId == locationId })
    }
    
}
