/*
 * Retrofit call that fetches homebody settings scoped by cid and property.
 */
package com.zaldevex.residentportal.network.api

import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodySettingsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomebodyServicesApi {

    /**
     * Null arguments are omitted from the query string.
     */
    @GET("settings")
    suspend fun getHomebodySettings(
        @Query("cid") cid: Int?,
        @Query("propertyId") propertyId: Int?
    ): Response<HomebodySettingsResponse>

}
