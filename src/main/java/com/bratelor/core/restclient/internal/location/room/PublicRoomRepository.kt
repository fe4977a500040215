/*
 * Serves room operations for a location by forwarding them to RoomService and keeping two
 * in-memory caches of the results. Successful creates, fetches and updates write each returned
 * Room into roomCache under its roomId, and getRooms also stores the whole list per location. A
 * successful delete, or a missing-resource error from a fetch or delete, drops that single entry.
 * Reads pass the currently cached value to toCacheSingle along with the network Single, and
 * clearCache empties both maps.
 */
package com.bratelor.core.restclient.internal.location.room

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.location.room.model.AddDeviceToRoomRequest
import com.bratelor.core.restclient.internal.location.room.model.AddDevicesToRoomRequest
import com.bratelor.core.restclient.internal.location.room.model.DeleteDevicesFromRoomRequest
import com.bratelor.core.restclient.model.location.room.Room
import com.bratelor.core.restclient.model.location.room.request.RoomRequest
import com.bratelor.core.restclient.operation.location.room.PublicRoomOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.ThrowableUtil
import com.bratelor.core.restclient.rx.util.toCacheSingle
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/** Repository for rooms */
internal class PublicRoomRepository(
    private val roomService: RoomService,
    private val pageRequester: PageRequester
): Repository, PublicRoomOperations {

    /**
     * Rooms keyed by roomId, written by createRoom, getRoom, getRooms and updateRoom; concurrent
     * maps let the success callbacks write while other callers read.
     */
    val roomCache: ConcurrentHashMap<String, Room> = ConcurrentHashMap()
    /**
     * Keyed by locationId and written only by getRooms, which replaces the stored list with a
     * fresh mutable copy each time the full fetch succeeds.
     */
    val roomsInLocationCache: ConcurrentHashMap<String, MutableList<Room>> = ConcurrentHashMap()

    override fun addDevicesToRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        // Each id gets its own wrapper object, so ["a", "b"] becomes a request holding two
        // AddDeviceToRoomRequest entries, unlike the plain id list sent for deletion.
        return roomService.addDevicesToRoom(locationId, roomId, AddDevicesToRoomRequest(deviceIds.map { AddDeviceToRoomRequest(it) }))
    }

    override fun clearCache() {
        roomCache.clear()
        roomsInLocationCache.clear()
    }

    override fun createRoom(locationId: String, roomRequest: RoomRequest) : Single<Room> =
        roomService.createRoom(locationId, roomRequest)
            .doOnSuccess {
                roomCache[it.roomId] = it
            }

    override fun deleteDevicesFromRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        return roomService.deleteDevicesFromRoom(locationId, roomId, DeleteDevicesFromRoomRequest(deviceIds))
    }


    override fun deleteRoom(locationId: String, roomId: String): Completable =
        roomService.deleteRoom(locationId, roomId)
            .doOnComplete {
                roomCache.remove(roomId)
            }
            .doOnError {
                // When the server reports the room as missing, the cached entry is dropped as if
                // the delete had succeeded.
                if (ThrowableUtil.isMissingNetworkResourceError(it)) {
                    roomCache.remove(roomId)
                }
            }

    /**
     * roomCache[roomId] is read when getRoom is called, before the request runs, so toCacheSingle
     * receives whatever was cached at that moment, or null.
     */
    override fun getRoom(locationId: String, roomId: String) : CacheSingle<Room> =
        roomService.getRoom(locationId, roomId)
            .doOnSuccess {
                roomCache[it.roomId] = it
            }
            .doOnError {
                if (ThrowableUtil.isMissingNetworkResourceError(it)) {
                    roomCache.remove(roomId)
                }
            }
            .toCacheSingle(roomCache[roomId])

    override fun getRooms(locationId: String) : CacheSingle<List<Room>> =
        pageRequester.getAllPages(roomService.getRooms(locationId))
            .doOnSuccess { rooms ->
                roomsInLocationCache[locationId] = rooms.toMutableList()
                // Each room from the list is also cached individually, so a later getRoom call has
                // an entry to hand to toCacheSingle.
                rooms.forEach {
                    roomCache[it.roomId] = it
                }
            }
            .toCacheSingle(roomsInLocationCache[locationId])

    override fun updateRoom(locationId: String, roomId: String, roomRequest: RoomRequest) : Single<Room> =
        roomService.updateRoom(locationId, roomId, roomRequest)
            .doOnSuccess {
                roomCache[it.roomId] = it
            }
}
