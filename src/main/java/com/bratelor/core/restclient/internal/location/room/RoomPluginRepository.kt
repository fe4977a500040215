/*
 * Passes room lookups straight to RoomPluginService and returns the untyped JSON object; it keeps
 * no cache of its own.
 */
package com.bratelor.core.restclient.internal.location.room

import com.google.gson.JsonObject
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.operation.location.room.RoomPluginOperations

import io.reactivex.Single

@Suppress("ALL")
internal class RoomPluginRepository(private val roomService: RoomPluginService) : Repository, RoomPluginOperations {
    /**
     * There is no local state to clear, so this only runs the Repository default.
     */
    override fun clearCache() = super.clearCache()

    /**
     * Nothing is stored, so every subscription triggers a fresh request.
     */
    override fun getRoom(locationId: String, roomId: String): Single<JsonObject> {
        return roomService.getRoom(locationId, roomId)
    }
}
