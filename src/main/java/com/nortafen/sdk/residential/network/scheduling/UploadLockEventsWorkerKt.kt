/*
 * Keys under which UploadLockEventsWorker reads its input data; each is required except
 * BATTERY_LEVEL.
 */
package com.nortafen.sdk.residential.network.scheduling

internal const val USER_ID = "USER_ID"
internal const val LOCK_ID = "LOCK_ID"
internal const val LOCK_VERSION = "LOCK_VERSION"
internal const val EVENT_CODE = "EVENT_CODE"
internal const val TIMESTAMP = "TIMESTAMP"
internal const val TIME_ZONE_OFFSET = "TIME_ZONE_OFFSET"
internal const val BATTERY_LEVEL = "BATTERY_LEVEL"
