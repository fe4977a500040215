/*
 * Declares a callable contract for uploading one lock event, identified by user, lock id, version,
 * event code, and timestamp with time zone offset. Battery level is optional and defaults to null,
 * and each parameter has a matching key constant.
 */
package com.nortafen.sdk.residential.usecase

import java.util.UUID

interface UploadLockEvents {
    operator fun invoke(
        userId: String,
        lockId: UUID,
        lockVersion: String,
        eventCode: Int,
        timestamp: Long,
        timeZoneOffset: Double,
        batteryLevel: Double? = null
    )

    companion object {
        const val KEY_USER_ID = "USER_ID"
        const val KEY_LOCK_ID = "LOCK_ID"
        const val KEY_LOCK_VERSION = "LOCK_VERSION"
        const val KEY_EVENT_CODE = "EVENT_CODE"
        const val KEY_TIMESTAMP = "TIMESTAMP"
        const val KEY_TIME_ZONE_OFFSET = "TIME_ZONE_OFFSET"
        const val KEY_BATTERY_LEVEL = "BATTERY_LEVEL"
    }
}
