/*
 * Immutable snapshot of one device; readerId is its only nullable field, so every other value must
 * be supplied.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

data class Device(
    val id: String,
    val panelId: String,
    val name: String,
    val readerId: String?,
    val type: String,
    val publicIcon: String,
    val available: Boolean,
    val allowed: Boolean,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean
)
