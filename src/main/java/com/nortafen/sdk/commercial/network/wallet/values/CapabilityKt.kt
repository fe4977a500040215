/*
 * Returns true only when every requested type has an AVAILABLE entry in the list; with no types
 * given, it returns true.
 */
@file:JvmName("CapabilityKt")

package com.nortafen.sdk.commercial.network.wallet.values

fun containsAvailableCapabilities(capabilities: List<Capability>,
    vararg types: Capability.Type): Boolean =
    types.map { type ->
      capabilities.any { it.type == type && it.status == Capability.Availability.AVAILABLE }
    }.all { it }
