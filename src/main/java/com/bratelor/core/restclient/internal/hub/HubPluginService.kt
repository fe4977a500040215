package com.bratelor.core.restclient.internal.hub

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Service used to fetch graph data of a hub.
 */
internal interface HubPluginService {
    
    /**
     * Gets the zigbee graph of a specific hub.
     *
     * @param locationId The ID of the location to which belongs the hub for which the Zigbee graph is required.
     * @param hubId      The ID of the hub for which the Zigbee graph is required.
     * @return The Zigbee graph of the specified hub.
     */
    @GET("hubs/{locationId}/{hubId}/zigbee/graph")
    fun getZigbeeGraph(@Path("locationId") locationId: String,
                       @Path("hubId") hubId: String): Single<JsonObject>
    
    /**
     * Gets the Z-Wave graph of a specific hub.
     *
     * @param locationId The ID of the location to which belongs the hub for which the Z-Wave graph is required.
     * @param hubId      The ID of the hub for which the Z-Wave graph is required.
     * @return The Z-Wave graph of the specified hub.
     */
    @GET("hubs/{locationId}/{hubId}/zwave/graph")
    fun getZwaveGraph(@Path("locationId") locationId: String,
                      @Path("hubId") hubId: String): Single<JsonObject>
    
}
