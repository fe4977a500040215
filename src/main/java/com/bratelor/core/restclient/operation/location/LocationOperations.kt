/*
 * Adds location users, personal location creation, the full location list and user removal by
 * email to PublicLocationOperations.
 */
package com.bratelor.core.restclient.operation.location

import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationRequest
import com.bratelor.core.restclient.model.location.LocationUsers
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface LocationOperations : PublicLocationOperations {
    /**
     * The typed counterpart of LocationPluginOperations.getLocationUsers, which returns a raw
     * JsonObject.
     */
    fun getLocationUsers(locationId: String): CacheSingle<LocationUsers>
    fun createPersonalLocation(createLocationRequest: LocationRequest.CreatePersonal): Single<Location>
    fun getLocations(): CacheSingle<List<Location>>
    fun removeLocationUser(locationId: String, email: String): Completable
}
