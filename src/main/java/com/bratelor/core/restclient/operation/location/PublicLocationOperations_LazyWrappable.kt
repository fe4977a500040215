/*
 * Delays creating the real PublicLocationOperations until one of its members is first used, then
 * sends each call and each locationInfos read to that one cached instance. The wrapper adds no
 * logic: arguments, the returned Single, Completable or CacheSingle, and errors all come straight
 * from the delegate. The delegate is resolved when a method is called, not when its result is
 * subscribed, so the provider runs on the caller's thread.
 */
package com.bratelor.core.restclient.operation.location

import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.model.location.LocationRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

open class PublicLocationOperations_LazyWrappable(private val provider: () -> PublicLocationOperations) :
    PublicLocationOperations {
    private val lazyDelegate: Lazy<PublicLocationOperations> = lazy { provider() }
    /**
     * Every member reads the delegate through this getter, so whichever member is called first
     * triggers the provider.
     */
    private val locationOperations get() = lazyDelegate.value

    override fun createLocation(createLocationRequest: LocationRequest.Create): Single<Location> {
        return locationOperations.createLocation(createLocationRequest)
    }

    override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location> {
        return locationOperations.createLocationForLocationGroup(createLocationRequest)
    }

    override fun deleteLocation(locationId: String): Completable {
        return locationOperations.deleteLocation(locationId)
    }

    override fun getLocation(locationId: String): CacheSingle<Location> {
        return locationOperations.getLocation(locationId)
    }

    /**
     * Nothing is cached here, so each read asks the delegate again.
     */
    override val locationInfos: CacheSingle<List<LocationInfo>>
        get() = locationOperations.locationInfos

    override fun getMfuLocationInfos(): CacheSingle<List<LocationInfo>> {
        return locationOperations.getMfuLocationInfos()
    }

    override fun updateLocation(
        locationId: String,
        updateLocationRequest: LocationRequest.Update
    ): Single<Location> {
        return locationOperations.updateLocation(locationId, updateLocationRequest)
    }

}
