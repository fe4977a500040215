/*
 * Pairs a door id string with a full Door record.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class EventDoor(
    val doorId: String,
    val door: Door,
)
