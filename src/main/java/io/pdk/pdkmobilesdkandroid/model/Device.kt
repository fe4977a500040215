/*
 * Immutable device model, built either directly or by the secondary constructor from a stored
 * DeviceEntity plus values the entity does not carry.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity

 data class Device(
    val id: String,
    val panelId: String,
    val systemId: String?=null,
    val name: String,
    val readerId: String?,
    val type: DeviceType,
    val publicIcon: DevicePublicIcon,
    val available: Boolean,
    val allowed: Boolean,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean
) {
    /**
     * Copies each entity field except two: available comes from socketEnabled, and systemId from
     * the caller, so one entity can give different Device values.
     */
    constructor(entity: DeviceEntity, socketEnabled: Boolean,systemId: String?) : this(
        id = entity.id,
        panelId = entity.panelId,
        systemId= systemId,
        name = entity.name,
        readerId = entity.readerId,
        type = entity.type,
        publicIcon = entity.publicIcon,
        available = socketEnabled,
        allowed = entity.allowed,
        relayOpen = entity.relayOpen,
        dps = entity.dps,
        dpsOpen = entity.dpsOpen
    )
}
