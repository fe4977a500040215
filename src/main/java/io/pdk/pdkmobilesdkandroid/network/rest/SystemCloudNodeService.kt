/*
 * Declares Retrofit calls against a system-scoped API, for listing a system's cloud nodes, the
 * devices of its holders, and device states on one node, and for a virtual read on one device.
 * Each call takes a raw Authorization header value and ids that fill path segments, with the
 * system id always first. The paths have no leading slash, so they resolve relative to the base
 * URL's path. A null id given to @Path makes Retrofit throw IllegalArgumentException.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.network.rest.response.HolderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDeviceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SystemCloudNodeService {

    @GET(value = "{systemId}/rsop/holders")
    suspend fun listDevicesForHolder(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("systemId") systemId: String?
    ): Response<HolderResponse>

    /**
     * Response<Void> discards any body, so the status code alone reports success.
     */
    @POST(value = "{systemId}/cloud-nodes/{node_id}/devices/{device_id}/virtual-read")
    suspend fun openDoorForSystem(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("systemId") systemId: String?,
        @Path("node_id") nodeId: String?,
        @Path("device_id") deviceId: String?
    ): Response<Void>

    /**
     * The path is just the system id, so this reads the system resource itself.
     */
    @GET("{systemId}")
    suspend fun systemCloudNodeList(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("systemId") systemId: String?
    ): Response<SystemCloudNodeResponse>

    @GET("{systemId}/cloud-nodes/{node_id}/devices/states")
    suspend fun systemDeviceState(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("systemId") systemId: String?,
        @Path("node_id") nodeId: String?
    ): Response<List<SystemDeviceResponse>>

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
