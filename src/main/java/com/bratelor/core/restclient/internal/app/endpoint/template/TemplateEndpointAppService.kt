/*
 * Declares the Retrofit calls for template endpoint apps: create by POST, and read, update and
 * delete by GET, PUT and DELETE, each addressed by app name or id.
 */
package com.bratelor.core.restclient.internal.app.endpoint.template

import com.bratelor.core.restclient.model.app.endpoint.template.CreatedTemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointAppRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface TemplateEndpointAppService {

    /**
     * With no leading slash, this path resolves under the base URL's path.
     */
    @POST("apps")
    fun createTemplateEndpointApp(@Body createRequest: TemplateEndpointAppRequest.Create): Single<CreatedTemplateEndpointApp>

    /**
     * As a Completable it ignores any response body; the caller sees only completion or an error.
     */
    @DELETE("apps/{appNameOrId}")
    fun deleteTemplateEndpointApp(@Path("appNameOrId") appNameOrId: String): Completable

    @GET("apps/{appNameOrId}")
    fun getTemplateEndpointApp(@Path("appNameOrId") appNameOrId: String): Single<TemplateEndpointApp>

    @PUT("apps/{appNameOrId}")
    fun updateTemplateEndpointApp(@Path("appNameOrId") appNameOrId: String,
                                  @Body updateRequest: TemplateEndpointAppRequest.Update): Single<TemplateEndpointApp>

}
