/*
 * Declares the typed Retrofit endpoints for rooms under a location and for the device membership
 * of a room. RoomRepository calls them and does the caching. Room reads and writes return the
 * decoded Room. The device and delete calls return a Completable.
 */
package com.bratelor.core.restclient.internal.location.room

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.location.room.model.AddDevicesToRoomRequest
import com.bratelor.core.restclient.internal.location.room.model.DeleteDevicesFromRoomRequest
import com.bratelor.core.restclient.model.location.room.Room
import com.bratelor.core.restclient.model.location.room.request.RoomRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Suppress("ALL")
internal interface RoomService {
    /**
     * The Response wrapper is kept because RoomRepository hands it to pageRequester.getAllPages.
     */
    @GET("locations/{locationId}/rooms")
    fun getRooms(@Path("locationId") locationId: String): Single<Response<InternalPagedResult<Room>>>

    @GET("locations/{locationId}/rooms/{roomId}")
    fun getRoom(@Path("locationId") locationId: String, @Path("roomId") roomId: String): Single<Room>

    @POST("locations/{locationId}/rooms")
    fun createRoom(
        @Path("locationId") locationId: String,
        @Body roomRequest: RoomRequest
    ): Single<Room>

    @PUT("locations/{locationId}/rooms/{roomId}")
    fun updateRoom(
        @Path("locationId") locationId: String,
        @Path("roomId") roomId: String,
        @Body roomRequest: RoomRequest
    ): Single<Room>

    @DELETE("locations/{locationId}/rooms/{roomId}")
    fun deleteRoom(@Path("locationId") locationId: String, @Path("roomId") roomId: String): Completable

    /**
     * PUT on the room's devices path adds the listed devices to the room.
     */
    @PUT("locations/{locationId}/rooms/{roomId}/devices")
    fun addDevicesToRoom(
        @Path("locationId") locationId: String,
        @Path("roomId") roomId: String,
        @Body request: AddDevicesToRoomRequest
    ): Completable

    @HTTP(
        hasBody = true,
        method = "DELETE",
        path = "locations/{locationId}/rooms/{roomId}/devices"
    )
    fun deleteDevicesFromRoom(
        @Path("locationId") locationId: String,
        @Path("roomId") roomId: String,
        @Body request: DeleteDevicesFromRoomRequest
    ): Completable
}
