/*
 * Keeps an in-memory set of locks loaded lazily from the database, and serves lookups, inserts,
 * merges and removals against that set. The first read of locks, or any call to refresh, replaces
 * the set with a fresh load from the database.
 */
package com.nortafen.sdk.residential.persistence

import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockManagerImpl @Inject constructor(private val database: Database) : LockManager {

  /**
   * Null until the first read; ConcurrentSkipListSet orders elements by their natural ordering, so
   * LockInterface values must be Comparable.
   */
  private var cachedLocks: ConcurrentSkipListSet<LockInterface>? = null

  override val locks: MutableSet<LockInterface>
    get() {
      return cachedLocks ?: refresh()
    }

  override fun getLock(id: String): LockInterface? {
    // Lookup is a linear scan matching the id string.
    return locks.firstOrNull {
      it.id == id
    }
  }

  override fun getLock(id: UUID): LockInterface? {
    return getLock(id.toString())
  }

  override fun putLock(lockInterface: LockInterface?) {
    lockInterface?.let {
      val existingLock = getLock(it.id)
      // A lock with a known id is merged into the existing entry; otherwise it is added. Null
      // input does nothing.
      existingLock?.merge(it) ?: locks.add(it)
    }
  }

  override fun removeLock(lockInterface: LockInterface?): Boolean {
    return locks.remove(lockInterface)
  }

  override fun refresh(): MutableSet<LockInterface> {
    val allKeyLocks =
        LockAndPermissionStore.getLocks(
            database)

    val refreshedLocks = ConcurrentSkipListSet<LockInterface>(allKeyLocks)
    cachedLocks = refreshedLocks
    return refreshedLocks
  }
}
