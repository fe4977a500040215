/*
 * Retrofit interface for the elder hub API. Each path starts with the location ID and then
 * addresses either all of that location's hubs or one hub by ID. Reads return Rx Singles, while
 * delete and rename return Completables that only signal success or failure.
 * ProtectedHubRepository calls every method and caches the results.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.model.hub.Hub
import com.bratelor.core.restclient.model.hub.HubAndDevices

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Service to fetch and update hub and device information through the elder APIs.
 */
internal interface ProtectedElderHubService {
    
    /**
     * The same location ID fills both placeholders, and the HubClaim body carries the hub name and
     * the claim code.
     */
    @POST("{locationId}/api/locations/{locationId}/hubs/claim")
    fun claimHub(@Path("locationId") locationId: String,
                 @Body hubClaim: HubClaim): Single<Hub>
    
    @DELETE("{locationId}/api/hubs/{hubId}")
    fun deleteHub(@Path("locationId") locationId: String,
                  @Path("hubId") hubId: String): Completable
    
    @GET("{locationId}/api/hubs/{hubId}")
    fun getHubAndDevices(@Path("locationId") locationId: String,
                         @Path("hubId") hubId: String): Single<HubAndDevices>
    
    @GET("{locationId}/api/hubs")
    fun getHubs(@Path("locationId") locationId: String): Single<List<Hub>>
    
    /**
     * The body holds only the new name, and any response body is ignored.
     */
    @PUT("{locationId}/api/hubs/{hubId}")
    fun updateHubName(@Path("locationId") locationId: String,
                      @Path("hubId") hubId: String,
                      @Body request: UpdateHubRequest): Completable
    
}
