/*
 * Declares Retrofit calls against a node-scoped API, for device states, a person's devices, and a
 * virtual read on one device. Each call takes a raw Authorization header value and a node id that
 * fills the first path segment. The paths have no leading slash, so they resolve relative to the
 * base URL's path. Results come as Retrofit Response wrappers, so a non-2xx status arrives as an
 * unsuccessful response, not an exception.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.network.rest.response.DeviceResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PersonResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CloudNodesService {

    @GET(value = "{nodeId}/api/devices/states")
    suspend fun deviceState(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("nodeId") nodeId: String?
    ): Response<List<DeviceResponse>>

    @GET(value = "{nodeId}/api/rsop/persons")
    suspend fun listDevicesForPerson(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("nodeId") nodeId: String?
    ): Response<PersonResponse>

    /**
     * Response<Void> discards any body, so only the status code reports whether the read went
     * through.
     */
    @POST(value = "{nodeId}/api/devices/{device_id}/virtual_read")
    suspend fun openDoor(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String?,
        @Path("nodeId") nodeId: String?,
        @Path("device_id") deviceId: String?
    ): Response<Void>

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
