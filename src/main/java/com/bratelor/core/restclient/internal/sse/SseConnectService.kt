/*
 * Retrofit interface for the subscription resource: POST creates, GET reads, PUT replaces filters
 * and DELETE removes, each keyed by the subscriptionId path segment. The paths start with "/", so
 * Retrofit resolves them against the host root of the base URL.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.model.sse.SseSubscription
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Suppress("KDocMissingDocumentation")
interface SseConnectService {

    @GET("/subscriptions/{subscriptionId}")
    fun getSubscriptionDetails(@Path("subscriptionId") subscriptionId: String): Single<SseSubscription>

    @PUT("/subscriptions/{subscriptionId}")
    fun updateSubscription(
        @Path("subscriptionId") subscriptionId: String,
        @Body subscriptionRequest: SubscriptionRequest.Update
    ): Single<SseSubscription>

     /**
      * Returns Completable, so no response body is parsed; success is only completion.
      */
     @DELETE("/subscriptions/{subscriptionId}")
     fun deleteSubscription(@Path("subscriptionId") subscriptionId: String): Completable

    @POST("/subscriptions")
    fun createInactiveSubscription(@Body subscriptionRequest: SubscriptionRequest.Create): Single<SseSubscription>
}
