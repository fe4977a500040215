/*
 * Holder within HolderResponse, listing its SystemDoor devices and SystemFloorGroup entries.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class Holder(
    val id: String,
    val enabled: Boolean,
    val devices: List<SystemDoor>,
    val floorGroups: List<SystemFloorGroup>
)
