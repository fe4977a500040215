/*
 * A contract for location calls: create, create for a location group, read, update and delete by
 * id, plus location info lists. Creation and update return the resulting Location, and deletion
 * returns Completable.
 */
package com.bratelor.core.restclient.operation.location

import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.model.location.LocationRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface PublicLocationOperations {
    fun createLocation(createLocationRequest: LocationRequest.Create): Single<Location>
    fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location>
    fun deleteLocation(locationId: String): Completable
    fun getLocation(locationId: String): CacheSingle<Location>
    /**
     * locationInfos is a property, whereas getMfuLocationInfos is a function with the same return
     * type.
     */
    val locationInfos: CacheSingle<List<LocationInfo>>
    fun getMfuLocationInfos(): CacheSingle<List<LocationInfo>>
    fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update): Single<Location>
}
