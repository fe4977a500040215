/*
 * Reads one room as a raw Gson JsonObject.
 */
package com.bratelor.core.restclient.operation.location.room

import com.google.gson.JsonObject
import io.reactivex.Single

interface RoomPluginOperations {
    fun getRoom(locationId: String, roomId: String): Single<JsonObject>
}
