/*
 * Retrofit declaration of a form-encoded POST to "app/preauthorized" whose result is a
 * Completable, so no response body is read.
 */
package com.bratelor.core.restclient.internal.appinstallation

import io.reactivex.Completable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AppInstallationService {
    /**
     * The repository passes no action, so "init" is sent. Retrofit leaves out a form field whose
     * value is null, so a null state is not sent.
     */
    @FormUrlEncoded
    @POST("app/preauthorized")
    fun installCloudConnector(
        @Field("location_id") locationId: String,
        @Field("client_id") clientId: String,
        @Field("scope") scopes: String,
        @Field("authorization_uri") authorizationUri: String,
        @Field("state") state: String?,
        @Field("action") action: String = "init"
    ): Completable
}
