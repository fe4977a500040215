/*
 * Declares the Retrofit endpoints for tariffs, tariff policy, device registration and the older
 * activation request, each returning an RxJava Single or Completable that ProtectedAmigoRepository
 * wraps and caches.
 */
package com.bratelor.core.restclient.internal.amigo

import com.bratelor.core.restclient.model.amigo.AmigoDeviceStateV1
import com.bratelor.core.restclient.model.amigo.Tariff
import com.bratelor.core.restclient.model.amigo.TariffPolicy
import com.bratelor.core.restclient.model.amigo.request.AmigoRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Supported endpoints:
 *
 * - Get tariff
 * - Get tariffs
 * - Get tariff policy
 * - Register device to tariff
 * - Unregister device from tariff
 * - *V1* Request partner device activation info
 */
internal interface AmigoServiceV1 {

    /**
     * Answers with a list even for a single id; the repository picks the element whose id equals
     * tariffId and fails if none does.
     */
    @GET("/amigo/tariffs/{tariffId}")
    fun getTariff(
        @Path("tariffId") tariffId: Long
    ): Single<List<Tariff>>

    /**
     * Retrofit leaves out any query parameter passed as null, so each of the three filters is
     * optional.
     */
    @GET("/amigo/tariffs")
    fun getTariffs(
        @Query("partnerName") partnerName: String?,
        @Query("sn") serialNumber: String?,
        @Query("deviceId") deviceId: String?
    ): Single<List<Tariff>>

    @GET("/amigo/partners/policy")
    fun getTariffPolicy(
        @Query("deviceType") deviceType: String,
        @Query("partnerName") partnerName: String
    ): Single<TariffPolicy>

    @PUT("/amigo/tariffs/{tariffId}/devices")
    fun registerDeviceToTariff(
        @Path("tariffId") tariffId: Long,
        @Body registration: AmigoRequest.DeviceRegistration
    ): Completable

    /**
     * The device is named in the id query parameter rather than in a request body.
     */
    @DELETE("/amigo/tariffs/{tariffId}/devices")
    fun unregisterDeviceFromTariff(
        @Path("tariffId") tariffId: Long,
        @Query("id") deviceId: String
    ): Completable

    /**
     * Shares its path with the V2 activation call but sends the V1 request body and declares the
     * V1 Activated subtype as its result.
     */
    @POST("/amigo/partners/activationurl")
    @Deprecated("Please use the V2 API.")
    fun requestPartnerDeviceActivationInfo(
        @Body activation: AmigoRequest.DeviceActivationV1
    ): Single<AmigoDeviceStateV1.Activated>
}
