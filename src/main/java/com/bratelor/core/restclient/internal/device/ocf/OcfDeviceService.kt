package com.bratelor.core.restclient.internal.device.ocf

import com.bratelor.core.restclient.internal.device.ocf.request.JwtRequest
import com.bratelor.core.restclient.internal.device.ocf.request.OcfDefaultLocationRequest
import com.bratelor.core.restclient.model.device.ocf.JwtResponse
import com.bratelor.core.restclient.model.device.ocf.PublisherDetails
import com.bratelor.core.restclient.model.device.ocf.request.CertificateType

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service for accessing the OCF REST API endpoints.
 */
internal interface OcfDeviceService {

    /**
     * Fetches a JSON Web Token (JWT).
     *
     * @param jwtRequest the JWT issuance request including the scopes to add to the token.
     * @return the JWT response containing the token.
     */
    @POST("/nexo/auth/jwt")
    fun createJwt(@Body jwtRequest: JwtRequest): Single<JwtResponse>

    /**
     * An endpoint that serves publisher details.
     *
     * @return a list of publisher details.
     */
    @GET("/identity/publisher/details")
    fun getPublisherDetails(): Single<List<PublisherDetails>>

    /**
     * An endpoint to get a list of certificate unique identifiers by certificate type based on a given prefix.
     *
     * @param publisherId the identifier of the publisher to get certificate unique identifiers for.
     * @param certificateType the type of the certificate to get.
     * @param hashPrefix beginning of a hash which is being evaluated.
     * @return list of certificate unique identifiers.
     */
    @GET("/identity/certificate/certificate-uuid")
    fun getHashedCertificateUuids(@Query("mnId") publisherId: String,
                                  @Query("certType") certificateType: CertificateType,
                                  @Query("hashPrefix") hashPrefix: String): Single<List<String>>

    /**
     * Sets the default location and room for an OCF device for a specified time.
     *
     * @param locationRequest request model with location/room id and expiration time
     * @return Completable
     */
    @POST("/nexo/settings/location")
    fun setDefaultLocation(@Body locationRequest: OcfDefaultLocationRequest): Completable
}
