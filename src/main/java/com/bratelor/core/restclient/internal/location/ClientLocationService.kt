package com.bratelor.core.restclient.internal.location

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.location.request.LocationUserRequest
import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationUsers
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Defines the resources required for Client Location operations.
 *
 */
internal interface ClientLocationService {

    /**
     * Gets users associated with a location.
     *
     * @param locationId location ID
     * @return Single wrapped [LocationUsers] containing the location's users.
     */
    @GET("/locations/{locationId}/users")
    fun getLocationUsers(@Path("locationId") locationId: String): Single<LocationUsers>


    /**
     * Fetch all locations.
     *
     * @return A Single wrapped Response containing the locations.
     */
    @GET("/locations")
    fun getLocations(): Single<Response<InternalPagedResult<Location>>>

    /**
     * Removes a location user.
     *
     * @param locationId  location ID
     * @param body  location user request containing the email address
     * @return Completable
     */
    @PUT("/locations/{locationId}/users")
    fun removeLocationUser(@Path("locationId") locationId: String, @Body body: LocationUserRequest): Completable
}
