/*
 * Declares the Retrofit endpoints for the current user's profile, account creation and password
 * changes, each returning an RxJava type that UserRepository composes.
 */
package com.bratelor.core.restclient.internal.user

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UserService {

    @get:GET("users/me")
    val user: Single<LoggedInUser>

    @POST("users")
    fun createUser(@Body newUser: NewUser): Single<LoggedInUser>

    /**
     * Only the two reset endpoints send the No-Auth-Required header, and its value is empty.
     */
    @Headers("No-Auth-Required: ")
    @POST("users/password/reset")
    fun requestResetPassword(@Body requestResetPassword: RequestResetPassword): Completable

    @Headers("No-Auth-Required: ")
    @PUT("users/password/reset")
    fun resetPassword(@Body resetPassword: ResetPassword): Completable

    @PUT("users/{userName}/password")
    fun changePassword(
            @Path("userName") userName: String,
            @Body changePassword: ChangePassword
    ): Completable

}
