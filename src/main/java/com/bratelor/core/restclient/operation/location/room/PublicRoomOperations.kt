/*
 * A contract for rooms in a location, with every call keyed by locationId: create, read, update
 * and delete rooms, and add or remove devices by a list of ids. Device changes and deletion return
 * Completable. Create and update take a RoomRequest and return the Room.
 */
package com.bratelor.core.restclient.operation.location.room

import com.bratelor.core.restclient.model.location.room.Room
import com.bratelor.core.restclient.model.location.room.request.RoomRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface PublicRoomOperations {
    fun addDevicesToRoom(locationId: String, roomId: String, deviceIds: List<String>): Completable
    fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room>
    fun deleteDevicesFromRoom(locationId: String, roomId: String, deviceIds: List<String>): Completable
    fun deleteRoom(locationId: String, roomId: String): Completable
    fun getRoom(locationId: String, roomId: String): CacheSingle<Room>
    fun getRooms(locationId: String): CacheSingle<List<Room>>
    fun updateRoom(locationId: String, roomId: String, roomRequest: RoomRequest): Single<Room>
}
