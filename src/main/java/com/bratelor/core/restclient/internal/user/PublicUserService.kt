package com.bratelor.core.restclient.internal.user

import io.reactivex.Single
import retrofit2.http.GET

/**
 * The restful interface used to communicate with the user REST APIs.
 */
internal interface PublicUserService {

    /**
     * Retrieves the details about this `User`
     */
    @GET("users/me")
    fun getUser(): Single<LoggedInUser>
}
