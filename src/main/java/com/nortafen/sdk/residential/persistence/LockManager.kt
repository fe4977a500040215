/*
 * Contract for a collection of LockInterface entries that can be looked up by UUID or string id,
 * added, removed and refreshed.
 */
package com.nortafen.sdk.residential.persistence

import java.util.UUID

interface LockManager {
    fun getLock(id: UUID): LockInterface?

    fun getLock(id: String): LockInterface?

    fun removeLock(lock: LockInterface?): Boolean

    fun refresh(): Set<LockInterface>

    val locks: Set<LockInterface>

    fun putLock(lock: LockInterface?)
}
