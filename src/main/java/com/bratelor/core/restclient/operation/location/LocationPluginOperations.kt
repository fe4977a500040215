/*
 * Reads a location and its users as raw Gson JsonObject instead of models.
 */
package com.bratelor.core.restclient.operation.location

import com.google.gson.JsonObject
import io.reactivex.Single

interface LocationPluginOperations {
    fun getLocation(locationId: String): Single<JsonObject>
    fun getLocationUsers(locationId: String): Single<JsonObject>
}
