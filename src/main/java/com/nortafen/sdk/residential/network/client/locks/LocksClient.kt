/*
 * A Retrofit endpoint that posts a batch of events for the lock whose UUID fills the path; the
 * Completable carries no response body.
 */
package com.nortafen.sdk.residential.network.client.locks

import io.reactivex.Completable
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LocksClient {
    @POST("/Locks/{lockId}/Events")
    fun submitEvents(
        @Path("lockId") lockId: UUID,
        @Body postLockEventsRequest: PostLockEventsRequest
    ): Completable
}
