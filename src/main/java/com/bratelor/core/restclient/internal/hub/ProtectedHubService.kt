/*
 * Retrofit interface for hub certificate and public-key lookups by serial number, and for the two
 * codeless claim steps. A PUT submits the signed payload and returns a nonce, then a POST on the
 * same path exchanges the signed nonce for a token.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.model.hub.CodelessHubClaimRequest
import com.bratelor.core.restclient.model.hub.HubCertificates
import com.bratelor.core.restclient.model.hub.HubNonce
import com.bratelor.core.restclient.model.hub.HubPublicKeys
import com.bratelor.core.restclient.model.hub.StToken

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Service to fetch hub information and to request codeless hub claims.
 */
internal interface ProtectedHubService {
    
    /**
     * These paths start with a slash, so Retrofit resolves them from the host root rather than
     * under the base URL's path.
     */
    @GET("/hubs/certificates/{serialNumber}")
    fun getHubCertificates(@Path("serialNumber") serialNumber: String): Single<HubCertificates>
    
    @GET("/hubs/publickeys/{serialNumber}")
    fun getHubPublicKeys(@Path("serialNumber") serialNumber: String): Single<HubPublicKeys>
    
    @PUT("/hubs/codeless/claim")
    fun requestCodelessHubClaim(@Body codelessHubClaimRequest: CodelessHubClaimRequest): Single<HubNonce>
    
    @POST("/hubs/codeless/claim")
    fun requestCodelessStToken(
            @Header("Authorization") signedHubNonce: String,
            @Body empty: String = ""
    ): Single<StToken>
    
}
