/*
 * Declares the Retrofit endpoints for creating, reading, updating and deleting hub subscriptions.
 * Every method takes the hub identifier, the hub base URL and the authorization value as per-call
 * headers, so one service instance can serve different hubs. The Single and Completable return
 * types need an RxJava call adapter on the Retrofit instance.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.sse.model.HubSseSubscription
import com.bratelor.core.restclient.internal.sse.model.HubSubscriptionRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface HubSseConnectService {
    @POST("/subscriptions")
    fun createInactiveSubscription(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Body request: HubSubscriptionRequest.Create
    ): Single<HubSseSubscription>

    /**
     * Completable only signals completion or error, so any response body is discarded.
     */
    @DELETE("/subscriptions/{subscriptionId}")
    fun deleteSubscription(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Path("subscriptionId") subscriptionId: String
    ): Completable

    @GET("/subscriptions/{subscriptionId}")
    fun getSubscriptionDetails(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Path("subscriptionId") subscriptionId: String
    ): Single<HubSseSubscription>

    /**
     * The Update body carries only filters, and the hub's full subscription after the change is
     * returned.
     */
    @PUT("/subscriptions/{subscriptionId}")
    fun updateSubscription(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Path("subscriptionId") subscriptionId: String,
        @Body request: HubSubscriptionRequest.Update
    ): Single<HubSseSubscription>
}
