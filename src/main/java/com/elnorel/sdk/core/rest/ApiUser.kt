/*
 * Retrofit call that fetches the current user with tenants, buildings, panels and units included.
 */
package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.GET

interface ApiUser {

    @GET("/v3/me?include=tenants,tenants.building,tenants.panels,tenants.unit")
    fun getInfo(): Call<User>

}
