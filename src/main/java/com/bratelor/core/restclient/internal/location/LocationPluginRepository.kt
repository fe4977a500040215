/*
 * Passes location lookups straight to two Retrofit services and returns the response bodies as raw
 * Gson JsonObjects, with no caching or mapping.
 */
package com.bratelor.core.restclient.internal.location

import com.google.gson.JsonObject
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.operation.location.LocationPluginOperations
import io.reactivex.Single

internal class LocationPluginRepository(
    private val clientLocationService: ClientLocationPluginService,
    private val publicLocationService: LocationPluginService
) : Repository, LocationPluginOperations {

    override fun getLocation(locationId: String): Single<JsonObject> = publicLocationService.getLocation(locationId)

    /**
     * Users come from the client service, while the location itself comes from the public one.
     */
    override fun getLocationUsers(locationId: String): Single<JsonObject> =
        clientLocationService.getLocationUsers(locationId)
}
