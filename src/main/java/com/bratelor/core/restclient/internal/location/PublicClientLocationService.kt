/*
 * Declares Retrofit GET endpoints for location users and the location list, and each call returns
 * an RxJava Single that emits the result.
 */
package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.location.response.LocationUsersInternal
import com.bratelor.core.restclient.model.location.Location
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Client public location API
 */
internal interface PublicClientLocationService {

  /**
   * Get users associated with location
   *
   * @param locationId ID of location
   */
  @GET("/locations/{locationId}/users")
  fun getLocationUsers(@Path("locationId") locationId: String): Single<LocationUsersInternal>

  /**
   * Unlike getLocationUsers, this keeps the Retrofit Response wrapper, so the caller sees status
   * and headers along with the paged body.
   */
  @GET("/locations")
  fun getLocations(): Single<Response<InternalPagedResult<Location>>>

}
