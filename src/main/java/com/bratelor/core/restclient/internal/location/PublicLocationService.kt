/*
 * Declares the Retrofit endpoints for location resources; each call returns an RxJava Single or
 * Completable. The listing call wraps its paged result in a raw Response, while the other calls
 * return only the decoded body. Three create variants share the same POST path and differ only in
 * the request body type they serialize.
 */
package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.model.location.LocationRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PublicLocationService {
    @GET("locations")
    fun getLocationInfos(): Single<Response<InternalPagedResult<LocationInfo>>>

    @GET("locations/{locationId}")
    fun getLocation(@Path("locationId") locationId: String): Single<Location>

    @POST("locations")
    fun createLocation(@Body createLocationRequest: LocationRequest.Create): Single<Location>

    /**
     * Same path and method as createLocation; only the JSON body shape tells this variant apart.
     */
    @POST("locations")
    fun createPersonalLocation(@Body createLocationRequest: LocationRequest.CreatePersonal): Single<Location>

    @POST("locations")
    fun createLocationForLocationGroup(@Body createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location>

    @PUT("locations/{locationId}")
    fun updateLocation(
        @Path("locationId") locationId: String,
        @Body updateLocationRequest: LocationRequest.Update
    ): Single<Location>

    /**
     * Completable carries no body, only completion or the HTTP error.
     */
    @DELETE("locations/{locationId}")
    fun deleteLocation(@Path("locationId") locationId: String): Completable
}
