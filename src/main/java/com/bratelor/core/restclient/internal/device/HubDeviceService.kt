/*
 * Declares the Retrofit calls that read device lists and status from a hub and send it commands.
 * Every call carries three headers: the hub identifier, the hub's base URL and an Authorization
 * value. Callers must pass that value already formatted, as HubDeviceRepository does with
 * toAuthorizationHeaderValue. The device-list call returns a paged result that PageRequester
 * walks. The status calls return the decoded body directly, and the command call only reports
 * completion.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.internal.device.response.HubConnectedDeviceSummary
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The paths have no leading slash, so Retrofit appends them to the path of its base URL instead of
 * replacing it. Only the device-list call wraps its body in Response, which emits for any HTTP
 * status and exposes headers. The other Single calls fail with an HttpException on a non-2xx
 * reply. Component status adds one map level over capability status, matching its one fewer path
 * segment.
 */
internal interface HubDeviceService {

    // GET /devices
    @GET("devices")
    fun getHubConnectedDeviceSummaries(@Header("X-Hub-Identifier") hubIdentifier: String,
                                       @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
                                       @Header("Authorization") authorizationHeaderValue: String): Single<Response<InternalPagedResult<HubConnectedDeviceSummary>>>

    // GET /devices/:id/components/:id/capabilities/:id/status
    @GET("devices/{deviceId}/components/{componentId}/capabilities/{capabilityId}/status")
    fun getCapabilityStatus(@Header("X-Hub-Identifier") hubIdentifier: String,
                            @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
                            @Header("Authorization") authorizationHeaderValue: String,
                            @Path("deviceId") deviceId: String,
                            @Path("componentId") componentId: String,
                            @Path("capabilityId") capabilityId: String): Single<Map<String, AttributeState>>

    // GET /devices/:id/components/:id/status
    @GET("devices/{deviceId}/components/{componentId}/status")
    fun getComponentStatus(@Header("X-Hub-Identifier") hubIdentifier: String,
                           @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
                           @Header("Authorization") authorizationHeaderValue: String,
                           @Path("deviceId") deviceId: String,
                           @Path("componentId") componentId: String): Single<Map<String, Map<String, AttributeState>>>

    // GET /devices/:id/status
    @GET("devices/{deviceId}/status")
    fun getDeviceStatus(@Header("X-Hub-Identifier") hubIdentifier: String,
                        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
                        @Header("Authorization") authorizationHeaderValue: String,
                        @Path("deviceId") deviceId: String): Single<DeviceStatusResponse>

    // POST /devices/:id/commands
    @POST("devices/{deviceId}/commands")
    fun executeCommands(@Header("X-Hub-Identifier") hubIdentifier: String,
                        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
                        @Header("Authorization") authorizationHeaderValue: String,
                        @Path("deviceId") deviceId: String,
                        @Body request: ExecuteCommandsRequest): Completable
}
