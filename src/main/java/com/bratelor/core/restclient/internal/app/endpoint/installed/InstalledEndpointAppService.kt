/*
 * Declares the HTTP endpoints behind the repository as a Retrofit interface whose methods return
 * RxJava types for the caller to subscribe to. Apps live under /installedapps, and each app's tags
 * sit under a tags sub-path that supports a read, a PUT with a whole map and a PATCH with upserts
 * and removals.
 */
package com.bratelor.core.restclient.internal.app.endpoint.installed

import com.bratelor.core.restclient.internal.app.endpoint.installed.request.PatchInstalledEndpointAppTagsBody
import com.bratelor.core.restclient.internal.app.endpoint.installed.request.UpdateInstalledEndpointAppTagsBody
import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.app.endpoint.AppType
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledAppStatus
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointApp

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InstalledEndpointAppService {

    /**
     * Retrofit leaves out any query parameter passed as null, so each filter applies only when
     * set. templateAppId goes out as appId and appType as installedAppType. The Response wrapper
     * keeps the status and headers visible alongside the paged body.
     */
    @GET("/installedapps")
    fun getInstalledEndpointApps(
        @Query("locationId") locationId: String?,
        @Query("installedAppStatus") installedAppStatus: InstalledAppStatus?,
        @Query("appId") templateAppId: String?,
        @Query("installedAppType") appType: AppType?,
        @Query("deviceId") deviceId: String?,
        @Query("modeId") modeId: String?
    ): Single<Response<InternalPagedResult<InstalledEndpointApp>>>

    /**
     * Completable carries no body and only signals success or failure.
     */
    @DELETE("/installedapps/{installedAppId}")
    fun deleteInstalledEndpointApp(@Path("installedAppId") installedAppId: String): Completable

    @GET("/installedapps/{installedAppId}")
    fun getInstalledEndpointApp(@Path("installedAppId") installedAppId: String): Single<InstalledEndpointApp>

    // Tags
    @GET("/installedapps/{installedAppId}/tags")
    fun getInstalledEndpointAppTags(
        @Path("installedAppId") installedAppId: String
    ): Single<InstalledEndpointAppTagResponse>

    @PUT("/installedapps/{installedAppId}/tags")
    fun updateInstalledEndpointAppTags(
        @Path("installedAppId") installedAppId: String,
        @Body body: UpdateInstalledEndpointAppTagsBody
    ): Single<InstalledEndpointAppTagResponse>

    /**
     * Unlike the PUT, the body here carries separate upserts and removals.
     */
    @PATCH("/installedapps/{installedAppId}/tags")
    fun patchInstalledEndpointAppTags(
        @Path("installedAppId") installedAppId: String,
        @Body body: PatchInstalledEndpointAppTagsBody
    ): Single<InstalledEndpointAppTagResponse>
}
