/*
 * Retrofit endpoint for the cloud's current date and time; the leading slash resolves against the
 * host root.
 */
package com.bratelor.core.restclient.internal.cloud

import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.GET

internal interface CloudService {

    @GET("/datetime")
    fun getCloudDateTime(): Single<DateTime>
}
