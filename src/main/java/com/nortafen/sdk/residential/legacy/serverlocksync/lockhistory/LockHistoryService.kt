/*
 * Singleton link between the protocol layer and the lock history repository.
 * getSequenceNumbersMaybe passes straight through to the repository. After initializeLockHistory
 * registers this object with the callback manager, onResult receives history certificates. It
 * forwards a certificate only when it is non-blank and its lock is known and has the history
 * feature enabled.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory

import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.LockHistoryReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import io.reactivex.Maybe

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockHistoryService @Inject constructor(
        private val dataRepo: LockHistoryRepository,
        private val lockManager: LockManager
) : LockHistoryReceivedCallback {

    fun getSequenceNumbersMaybe(uuid: UUID): Maybe<LockSequenceNumbers> {
        return dataRepo.getSequenceNumbersMaybe(uuid)
    }

    /**
     * Must be called before any lock history results can reach onResult, because registration is
     * the only link to the callback manager.
     */
    fun initializeLockHistory(callbackManager: UniKeyProtocolCallbackManager) {
        callbackManager.addCallback(this)
    }

    override fun onResult(result: LockHistoryCertResult) {
        // A blank certificate means the lock reported nothing new, so it is only logged and
        // nothing is posted.
        if (result.base64EncodedLockHistoryCert.isBlank()) {
            Unilog.v("Got lock history callback, no new results found")
        } else {
            Unilog.v("Got lock history callback with results")

            // A result for a lock that LockManager does not know is dropped without logging.
            val lock = lockManager.getLock(result.lockId) ?: return

            // 16384 is the lock history feature flag
            if(lock.hasFeatureEnabled(16384)) {
                dataRepo.postLockHistory(result)
            } else {
                Unilog.e("Lock history feature is disabled!")
            }
        }
    }
}
