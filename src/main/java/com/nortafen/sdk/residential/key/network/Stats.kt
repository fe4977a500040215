/*
 * Holds per-lock permission and key counters parsed from JSON and nested inside SingleLock.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonClass

/**
 * No field has a default, so every non-null key must be present for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class Stats(
    val activePermissions: Int,
    val openPermissions: Int,
    val disabledPermissions: Int,
    val pendingPermissions: Int,
    val revokedPermissions: Int,
    val rejectedPermissions: Int,
    val totalKeyCount: Int,
    val availableKeyCount: Int,
    val maxKeyCount: Int,
    val remainingKeyCount: Int,
    val lastAccessed: String,
    val lastAccessedUser: String?
)
