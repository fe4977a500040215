/*
 * Serves location data from two Retrofit services and keeps four caches that clearCache resets
 * together: lists of location infos and of locations, plus maps of locations and of location users
 * keyed by location id. Reads pair the network Single, which refreshes the matching cache on
 * success, with the cached value taken when the method or getter runs. Successful deletes and
 * updates edit the caches in place, while creates and user removal pass straight through and leave
 * the caches unchanged.
 */
package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.location.request.LocationUserRequest
import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.model.location.LocationRequest
import com.bratelor.core.restclient.model.location.LocationUsers
import com.bratelor.core.restclient.operation.location.LocationOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.util.ListUtil
import java.util.concurrent.ConcurrentHashMap

internal class LocationRepository(
    private val clientLocationService: ClientLocationService,
    private val publicLocationService: PublicLocationService,
    private val pageRequester: PageRequester
) : Repository, LocationOperations {
    // Cached lists of location infos and locations.
    private var cachedLocationInfos: MutableList<LocationInfo>? = null
    /**
     * Null means not loaded since the last clearCache; updateLocation never turns null into a
     * list.
     */
    private var cachedLocations: MutableList<Location>? = null

    // Concurrent maps so there's no possibility for concurrent modification exceptions.
    private val locationCache = ConcurrentHashMap<String, Location>()
    private val locationUsersCache = ConcurrentHashMap<String, LocationUsers>()

    override fun clearCache() {
        cachedLocationInfos = null
        cachedLocations = null
        locationCache.clear()
        locationUsersCache.clear()
    }

    override fun createLocation(createLocationRequest: LocationRequest.Create) =
        publicLocationService.createLocation(createLocationRequest)

    override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup) =
        publicLocationService.createLocationForLocationGroup(createLocationRequest)

    override fun createPersonalLocation(createLocationRequest: LocationRequest.CreatePersonal) =
        publicLocationService.createPersonalLocation(createLocationRequest)

    override fun deleteLocation(locationId: String) = publicLocationService.deleteLocation(locationId)
        .doOnComplete {
            // Runs only after the delete completes, so on error the caches keep the location; for
            // example, infos [a, b] deleted with id a become [b].
            cachedLocationInfos?.removeAll { it.locationId == locationId }
            locationCache.remove(locationId)
            cachedLocations?.removeAll { it.id == locationId }
        }

    override fun getLocation(locationId: String): CacheSingle<Location> = SingleUtil.toCacheSingle(
        publicLocationService.getLocation(locationId)
            .doOnSuccess { locationCache[locationId] = it },
        locationCache[locationId]
    )

    /**
     * Being a getter, each read builds a new CacheSingle and snapshots cachedLocationInfos at that
     * moment; the mutable list goes through ListUtil.toImmutableList and stays the one
     * deleteLocation edits.
     */
    override val locationInfos: CacheSingle<List<LocationInfo>> get() = SingleUtil.toCacheSingle(
        publicLocationService.getLocationInfos()
            .let { pageRequester.getAllPages(it) }
            .doOnSuccess { cachedLocationInfos = it.toMutableList() },
        cachedLocationInfos?.let { ListUtil.toImmutableList(it) }
    )

    override fun getLocationUsers(locationId: String): CacheSingle<LocationUsers> = SingleUtil.toCacheSingle(
        clientLocationService.getLocationUsers(locationId)
            .doOnSuccess { locationUsersCache[locationId] = it },
        locationUsersCache[locationId]
    )

    override fun getLocations(): CacheSingle<List<Location>> = SingleUtil.toCacheSingle(
        clientLocationService.getLocations()
            .let { pageRequester.getAllPages(it) }
            .doOnSuccess { locations ->
                cachedLocations = locations.toMutableList()
                // Each fetched location is also stored by id, so later getLocation calls find it
                // in locationCache.
                for (location in locations) {
                    locationCache[location.id] = location
                }
            },
        cachedLocations?.let { ListUtil.toImmutableList(it) }
    )

    /**
     * Built on locationInfos, so it reads and refreshes the same cachedLocationInfos instead of a
     * separate cache, then applies MfuFilter.
     */
    override fun getMfuLocationInfos() = locationInfos.cacheMap(MfuFilter)

    override fun removeLocationUser(locationId: String, email: String) =
        clientLocationService.removeLocationUser(locationId, LocationUserRequest(email))

    override fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update) =
        publicLocationService.updateLocation(locationId, updateLocationRequest)
            .doOnSuccess { location ->
                locationCache[locationId] = location
                // Matching uses LocationIdEquality, so the entry with the same id is the one
                // targeted; if cachedLocations is null, or replaceOrAdd yields null, the list
                // stays or becomes null.
                cachedLocations = cachedLocations?.let { ListUtil.replaceOrAdd(it, location, LocationIdEquality)?.toMutableList() }
            }
}
