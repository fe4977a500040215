/*
 * Declares the Retrofit endpoints under /api/authdevices for registering a device, accepting
 * invites, creating, deleting, upgrading and resetting credentials, reading readers and panels,
 * integrator login and logout, and posting metrics and notification settings. Every path starts
 * with a slash, so it replaces any path in the base URL and resolves from the host root. No method
 * takes an Authorization parameter. Several methods share a path and differ only in request type,
 * response type or the Accept header they send.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.network.rest.request.AcceptInviteRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CreateGlobalCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CredentialsResetRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.DeleteCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.HandleIntegrationLoginRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.MetricRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialsRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterDeviceRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterOrganizationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCloudNodeCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.SetDeviceNotificationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ReaderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.RegisterOrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponseV3
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

internal interface IdentityProviderService {

    /**
     * Accepting an invite returns the same ResetCredentialsResponse shape as resetCredential and
     * resetCloudNodeCredential.
     */
    @POST("/api/authdevices/accept")
    suspend fun accept(@Body body: AcceptInviteRequest): Response<ResetCredentialsResponse>

    /**
     * PATCH, not POST, on the global credential path; getGlobalCredential reads the same resource
     * with GET.
     */
    @PATCH("/api/authdevices/credentials/global")
    suspend fun createGlobalCredential(@Body body: CreateGlobalCredentialRequest): Response<GlobalCredentialResponse>

    @HTTP(method = "DELETE", path = "/api/authdevices/credentials/{organizationId}", hasBody = true)
    suspend fun deleteCredential(
        @Path("organizationId") organizationId: String,
        @Body body: DeleteCredentialRequest
    ): Response<Void>

    @GET("/api/authdevices/panels/{panel_id}")
    suspend fun getCloudNode(@Path("panel_id") panelId: String): Response<CloudNodeResponse>

    @GET("/api/authdevices/credentials/global")
    suspend fun getGlobalCredential(): Response<GlobalCredentialResponse>

    @GET("/api/authdevices/readers")
    suspend fun getReaders(): Response<List<ReaderResponse>>

    /**
     * Posts a RegisterOrganizationRequest to the installer credentials path; the method name is
     * kept as it stands.
     */
    @POST("/api/authdevices/credentials/installer")
    suspend fun getUnikeyCredentials(@Body request: RegisterOrganizationRequest): Response<RegisterOrganizationResponse>

    @POST("/api/authdevices/integrators/login")
    suspend fun handleIntegratorLogin(@Body body: HandleIntegrationLoginRequest): Response<Void>

    @POST("/api/authdevices/logout")
    suspend fun handleIntegratorLogout(): Response<Void>

    /**
     * Same path as resetCode, but the v3 Accept header is sent, and the request type is
     * RedeemCredentialCodeRequest.
     */
    @Headers("Accept: application/vnd.pdk.v3+json")
    @POST("/api/authdevices/credentials/reset/view")
    suspend fun redeemCredentialCode(@Body body: RedeemCredentialCodeRequest): Response<List<ResetCodeResponse>>

    /**
     * Same actuate path as resetCredential and resetCloudNodeCredential; the v3 Accept header goes
     * with a list of ResetCredentialsResponseV3 instead of one ResetCredentialsResponse.
     */
    @Headers("Accept: application/vnd.pdk.v3+json")
    @POST("/api/authdevices/credentials/reset/actuate")
    suspend fun redeemCredentials(@Body body: RedeemCredentialsRequest): Response<List<ResetCredentialsResponseV3>>

    @POST("/api/authdevices")
    suspend fun registerDevice(@Body body: RegisterDeviceRequest): Response<Void>

    /**
     * Identical path and body type to requestReset; the only difference is the v3 Accept header.
     */
    @Headers("Accept: application/vnd.pdk.v3+json")
    @POST("/api/authdevices/credentials/reset/request")
    suspend fun requestCredentialCode(@Body body: CredentialsResetRequest): Response<Void>

    @POST("/api/authdevices/credentials/reset/request")
    suspend fun requestReset(@Body body: CredentialsResetRequest): Response<Void>

    /**
     * Third use of the actuate path, here with a ResetCloudNodeCredentialRequest body.
     */
    @POST("/api/authdevices/credentials/reset/actuate")
    suspend fun resetCloudNodeCredential(@Body body: ResetCloudNodeCredentialRequest): Response<ResetCredentialsResponse>

    @POST("/api/authdevices/credentials/reset/view")
    suspend fun resetCode(@Body body: ResetCodeRequest): Response<List<ResetCodeResponse>>

    @POST("/api/authdevices/credentials/reset/actuate")
    suspend fun resetCredential(@Body body: ResetCredentialRequest): Response<ResetCredentialsResponse>

    @POST("/api/authdevices/metrics")
    suspend fun sendMetrics(@Body body: MetricRequest): Response<Void>

    /**
     * Response<Unit> rather than Response<Void>, so a success body is dropped too.
     */
    @POST("/api/authdevices/notifications")
    suspend fun setSystemNotificationSetting(@Body request: SetDeviceNotificationRequest): Response<Unit>

    /**
     * Sends a POST without a body and expects a list of updated credentials back.
     */
    @POST("/api/authdevices/credentials/upgrade")
    suspend fun upgradeCredentials(): Response<List<UpdateCredentialsResponse>>
}
