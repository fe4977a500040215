/*
 * Delays building the real PublicRoomOperations until a room method is first called. From then on,
 * every call is handed to that one instance with its location, room and device ids unchanged.
 * Results, whether Completable, Single or CacheSingle, are the delegate's own objects, so
 * subscription and error behaviour follow the delegate.
 */
package com.bratelor.core.restclient.operation.location.room

import com.bratelor.core.restclient.model.location.room.Room
import com.bratelor.core.restclient.model.location.room.request.RoomRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

open class PublicRoomOperations_LazyWrappable(private val provider: () -> PublicRoomOperations) :
    PublicRoomOperations {
    /**
     * Kotlin's default synchronized lazy: if several threads make the first call at once, provider
     * still runs only once. A provider that throws leaves the value unset, so the next call
     * retries it.
     */
    private val lazyDelegate: Lazy<PublicRoomOperations> = lazy { provider() }
    private val roomOperations get() = lazyDelegate.value

    override fun addDevicesToRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        return roomOperations.addDevicesToRoom(locationId, roomId, deviceIds)
    }

    override fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room> {
        return roomOperations.createRoom(locationId, roomRequest)
    }

    override fun deleteDevicesFromRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        return roomOperations.deleteDevicesFromRoom(locationId, roomId, deviceIds)
    }

    override fun deleteRoom(locationId: String, roomId: String): Completable {
        return roomOperations.deleteRoom(locationId, roomId)
    }

    override fun getRoom(locationId: String, roomId: String): CacheSingle<Room> {
        return roomOperations.getRoom(locationId, roomId)
    }

    override fun getRooms(locationId: String): CacheSingle<List<Room>> {
        return roomOperations.getRooms(locationId)
    }

    override fun updateRoom(
        locationId: String,
        roomId: String,
        roomRequest: RoomRequest
    ): Single<Room> {
        return roomOperations.updateRoom(locationId, roomId, roomRequest)
    }

}
