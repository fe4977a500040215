/*
 * Declares Retrofit calls for publisher details, certificate UUID lookup by hash prefix, JWT
 * creation and setting a default location. Every path starts with a slash, so Retrofit resolves it
 * from the host root and drops any path in the base URL.
 */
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

internal interface OcfDeviceServiceV1 {
    @GET("/identity/publisher/details")
    fun getPublisherDetails(): Single<List<PublisherDetails>>

    /**
     * All three values are sent as query parameters. The reply is a list of strings, which may be
     * empty when nothing matches the prefix.
     */
    @GET("/identity/certificate/certificate-uuid")
    fun getHashedCertificateUuids(@Query("mnId") manufacturerId: String,
                                  @Query("certType") certificateType: CertificateType,
                                  @Query("hashPrefix") hashPrefix: String): Single<List<String>>

    @POST("/nexo/auth/jwt")
    fun createJwt(@Body request: JwtRequest): Single<JwtResponse>

    @POST("/nexo/settings/location")
    fun setDefaultLocation(@Body request: OcfDefaultLocationRequest): Completable
}
