package com.nortafen.sdk.residential.key

import java.util.UUID

/**
 * Hardware object representing the properties of the auxiliary unit on the lock.
 *
 * @property id Represents the unique identifier associated to the hardware.
 * @property state Represents the current locked state of the hardware.
 * @property stateTime String
 * @property sequenceNumber The sequence number of the hardware.
 * @property firmwareVersion String
 * @property firmwareUpdateAvailable Boolean
 *
 */
data class Hardware(
    val id: UUID,
    val state: LockState,
    val stateTime: String?,
    val sequenceNumber: Int,
    val firmwareVersion: String,
    val firmwareUpdateAvailable: Boolean
) {
    /**
     * Represents the current locked state of the hardware.
     *
     * @property stateCode The numeric code associated to a lock state.
     * @property isJammed If the lock is jammed or not
     */
    enum class LockState(private val stateCode: Int) {
        /**
         * The jammed codes combine bit 0x08 with a bolt code: 0x09 = 0x08 | 0x01 (locked) and 0x0A
         * = 0x08 | 0x02 (unlocked).
         */
        Unknown(0x00),
        Locked(0x01),
        Unlocked(0x02),
        Jammed(0x08),
        JammedLocked(0x09),
        JammedUnlocked(0x0A);

        val isJammed: Boolean
            get() = this == Jammed || this == JammedLocked || this == JammedUnlocked

        val value: Int
            get() = this.stateCode
    }

    companion object {
        fun getLockStateFrom(stringState: String?): LockState {
            // Matches the enum name exactly and case-sensitively. Null or any unrecognised string
            // yields Unknown.
            return LockState.values().firstOrNull { it.name == stringState } ?: LockState.Unknown
        }

        fun getStateFrom(boltPosition: Int?): LockState {
            // Matches the numeric code, so 9 gives JammedLocked. Null or an unlisted code such as
            // 3 gives Unknown.
            return LockState.values().firstOrNull { it.value == boltPosition } ?: LockState.Unknown
        }
    }
}
