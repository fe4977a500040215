/*
 * Puts in-memory caches in front of the two location services. Each read builds its network
 * Single, writes the result into a cache on success, and wraps it with toCacheSingle together with
 * whatever was cached when the method was called. The cached value is captured at call time, not
 * at subscription. Updates and deletes change the caches only after the server succeeds.
 * clearCache drops everything, so the next reads carry no cached value.
 */
package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.response.generalized.toGeneralizedPagedResultOrError
import com.bratelor.core.restclient.internal.location.response.LocationUsersInternal
import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.model.location.LocationRequest
import com.bratelor.core.restclient.model.location.LocationUsers
import com.bratelor.core.restclient.operation.location.PublicLocationOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.toCacheSingle
import com.bratelor.core.util.replaceOrAdd
import com.bratelor.core.util.toImmutableList
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages caching and network operations for retrieving [LocationUsers] and [Location] objects.
 *
 * @property clientLocationService Service that can fetch location users and all locations the user has access to.
 * @property publicLocationService Service that can fetch, create, update and delete locations and fetch location infos.
 */
internal class PublicLocationRepository(
  private val clientLocationService: PublicClientLocationService,
  private val publicLocationService: PublicLocationService,
  private val pageRequester: PageRequester
) : Repository, PublicLocationOperations {

  /**
   * Location by ID. getLocation and updateLocation fill it, and deleteLocation and clearCache
   * remove entries.
   */
  val locationCache = ConcurrentHashMap<String, Location>()

  /**
   * LocationUsers by location ID. Only getLocationUsers writes it, and only clearCache empties it.
   */
  val locationUserCache = ConcurrentHashMap<String, LocationUsers>()

  // These are collection-wide caches rather than item-specific.
  private var locationInfosCache: MutableList<LocationInfo>? = null
  /**
   * Null means not loaded. updateLocation and deleteLocation adjust it only when non-null, so they
   * never create it.
   */
  var locationsCache: MutableList<Location>? = null

  override fun clearCache() {
    locationInfosCache = null
    locationsCache = null
    locationCache.clear()
    locationUserCache.clear()
  }

  /**
   * Converts the response, and on success stores it under locationId. The cached value passed to
   * toCacheSingle is the entry present before this fetch.
   */
  fun getLocationUsers(locationId: String): CacheSingle<LocationUsers> {
    val locationUsersSingle = clientLocationService.getLocationUsers(locationId)
        .map { it.toLocationUsers(locationId) }
        .doOnSuccess { locationUserCache[locationId] = it }
    return locationUsersSingle.toCacheSingle(locationUserCache[locationId])
  }

  override fun getLocation(locationId: String): CacheSingle<Location> {
    return publicLocationService.getLocation(locationId)
        .doOnSuccess { locationCache[locationId] = it }
        .toCacheSingle(locationCache[locationId])
  }

  override fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update): Single<Location> {
    return publicLocationService.updateLocation(locationId, updateLocationRequest)
        .doOnSuccess(
            { location ->
              locationCache[locationId] = location
              // The result is copied back to a mutable list so that deleteLocation can later
              // removeAll on it.
              locationsCache = locationsCache?.replaceOrAdd(location, LocationIdEquality)
                  ?.toMutableList() }
        )
  }

  /**
   * Neither create method touches any cache, so the list caches miss the new location until they
   * are reloaded.
   */
  override fun createLocation(createLocationRequest: LocationRequest.Create): Single<Location> {
    return publicLocationService.createLocation(createLocationRequest)
  }

  override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location> {
    return publicLocationService.createLocationForLocationGroup(createLocationRequest)
  }

  override fun deleteLocation(locationId: String): Completable {
    return publicLocationService.deleteLocation(locationId)
        .doOnComplete {
          // These removals edit the cached lists in place. This is harmless to earlier subscribers
          // because locationInfos handed them copies.
          locationInfosCache?.removeAll { it.locationId == locationId }
          locationCache.remove(locationId)
          locationsCache?.removeAll { it.id == locationId }
        }
  }

  /**
   * See [PublicLocationOperations.getLocationInfos]
   */
  override val locationInfos: CacheSingle<List<LocationInfo>> get() {
    // A property getter, so every access builds a fresh request chain starting from the first
    // page.
    val currentPage = publicLocationService.getLocationInfos()
        .map { it.toGeneralizedPagedResultOrError() }
    // pageRequester.getAllPages receives the first-page Single and the element class, and only the
    // combined list is kept.
    return pageRequester.getAllPages(currentPage, LocationInfo::class.java).map { it.list }
        .doOnSuccess { locationInfosCache = it.toMutableList() }
        .toCacheSingle(locationInfosCache?.toImmutableList())
  }

  /**
   * Uses cacheMap to narrow the locationInfos result to entries with isMfu. For example, a list
   * [A(isMfu=true), B(false)] becomes [A].
   */
  override fun getMfuLocationInfos(): CacheSingle<List<LocationInfo>> {
    return locationInfos.cacheMap(MfuLocationFilter)
  }

  private companion object {
    /**
     * Filters the cached list down to MFU locations.
     */
    val MfuLocationFilter = { locations: List<LocationInfo> ->
      locations.filter { it.isMfu }
    }
  }
}

/**
 * members comes through the getter, which wraps _members with toImmutableList.
 */
private fun LocationUsersInternal.toLocationUsers(locationId: String): LocationUsers =
  LocationUsers(owner, members)
