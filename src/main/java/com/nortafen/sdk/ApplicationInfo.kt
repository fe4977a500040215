package com.nortafen.sdk

import java.util.UUID

/**
 * Information about the client application.
 *
 * @property id The ID of the application
 * @property secret The client secret of the application
 * @property baseUrl The base URL of the API server
 * @property gattServiceUUIDs The CIU gatt service UUIDs that are used over-the-air by this application.
 * If the application doesn't use over-the-air, the value should be an empty list.
 */
data class ApplicationInfo @JvmOverloads constructor(
    val id : String,
    val secret : String,
    val baseUrl : String,
    val gattServiceUUIDs : List<UUID> = emptyList(),
    val appVersion: String? = null
)
