/*
 * Wraps RoomService and keeps two shared in-memory caches: rooms by id and full room lists by
 * location id. Read methods pair the network Single with whatever is cached at call time in a
 * CacheSingle. Successful responses write back through doOnSuccess. Create, update and delete
 * touch only roomsById, so a cached per-location list keeps its old contents until getRooms
 * succeeds again. clearCache empties both maps.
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
import com.bratelor.core.restclient.operation.location.room.RoomOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.restclient.rx.util.ThrowableUtil

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

@Suppress("ALL")
internal class RoomRepository(
    private val roomService: RoomService,
    private val pageRequester: PageRequester
) : Repository, RoomOperations {

    // roomId -> Room
    private val roomsById = ConcurrentHashMap<String, Room>()
    /**
     * Holds locationId -> room list from the last successful getRooms; only getRooms and
     * clearCache change it.
     */
    private val roomListsByLocationId = ConcurrentHashMap<String, List<Room>>()

    override fun clearCache() {
        roomsById.clear()
        roomListsByLocationId.clear()
    }

    override fun addDevicesToRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        // Each id is wrapped in its own AddDeviceToRoomRequest, so ["a","b"] becomes one body with
        // two entries. No cache is touched.
        return roomService.addDevicesToRoom(
            locationId,
            roomId,
            AddDevicesToRoomRequest(deviceIds.map(::AddDeviceToRoomRequest))
        )
    }

    override fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room> {
        return roomService.createRoom(locationId, roomRequest)
            .doOnSuccess { roomsById[it.roomId] = it }
    }

    override fun deleteDevicesFromRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        // Unlike the add call, the ids go in as a plain list.
        return roomService.deleteDevicesFromRoom(
            locationId,
            roomId,
            DeleteDevicesFromRoomRequest(deviceIds)
        )
    }

    /**
     * The room leaves the cache on success or on a missing-resource error, since it is absent on
     * the server either way; other errors keep the entry.
     */
    override fun deleteRoom(locationId: String, roomId: String): Completable {
        return roomService.deleteRoom(locationId, roomId)
            .doOnComplete { roomsById.remove(roomId) }
            .doOnError {
                if (ThrowableUtil.isMissingNetworkResourceError(it)) roomsById.remove(roomId)
            }
    }

    override fun getRoom(locationId: String, roomId: String): CacheSingle<Room> {
        val single = roomService.getRoom(locationId, roomId)
            .doOnSuccess { roomsById[it.roomId] = it }
            .doOnError {
                if (ThrowableUtil.isMissingNetworkResourceError(it)) roomsById.remove(roomId)
            }
        // The cached fallback is read now, when getRoom is called, not when the request finishes;
        // it is null if the room was never fetched.
        return SingleUtil.toCacheSingle(single, roomsById[roomId])
    }

    override fun getRooms(locationId: String): CacheSingle<List<Room>> {
        // pageRequester.getAllPages turns the paged Response into a Single emitting the room list
        // that the cache updates below use.
        val single = roomService.getRooms(locationId)
            .let { pageRequester.getAllPages(it) }
            .doOnSuccess {
                // toMutableList stores a new list, so the emitted list object is not shared with
                // the cache.
                roomListsByLocationId[locationId] = it.toMutableList()
                // Also fills the per-id cache, so a later getRoom has a fallback without a
                // separate fetch.
                it.forEach { room -> roomsById[room.roomId] = room }
            }
        return SingleUtil.toCacheSingle(single, roomListsByLocationId[locationId])
    }

    override fun updateRoom(
        locationId: String,
        roomId: String,
        roomRequest: RoomRequest
    ): Single<Room> {
        return roomService.updateRoom(locationId, roomId, roomRequest)
            .doOnSuccess { roomsById[it.roomId] = it }
    }
}
