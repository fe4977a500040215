/*
 * Contract to lock or unlock a device identified by its UUID, returning nothing to the caller.
 */
package com.nortafen.sdk.residential.hardware

import java.util.UUID

interface RemoteLockService {
    fun lockDevice(lockId: UUID)

    fun unlockDevice(lockId: UUID)
}
