/*
 * Coordinates posting lock history and caching the sequence numbers the server returns.
 * postLockHistory subscribes to the remote updater without keeping the subscription. On success,
 * the LockHistoryResponse goes to the local SequenceNumberDataStore. An empty completion stores
 * nothing, and an error is only logged. getSequenceNumbersMaybe reads back from that same store by
 * lock UUID.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo

import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import io.reactivex.Maybe

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockHistoryRepository @Inject constructor(
    private val lockHistoryRemoteDataUpdater: DataUpdater<LockHistoryCertResult, LockHistoryResponse>,
    private val sequenceNumberLocalDataStore: SequenceNumberDataStore
) {

    /**
     * No Disposable is kept, so callers cannot cancel the post or learn whether it succeeded.
     */
    fun postLockHistory(result: LockHistoryCertResult) {
        lockHistoryRemoteDataUpdater.update(result)
            .subscribe({
                handleLockHistoryResponse(it)
            }, {
                Unilog.v("Lock history post failed: ${it.message}")
            })
    }

    private fun handleLockHistoryResponse(response: LockHistoryResponse) {
        Unilog.v("Got lock history response")
        // The store call is subscribed only to start the write; nothing here waits on it or reacts
        // to its result.
        sequenceNumberLocalDataStore.store(response).subscribe()
    }

    fun getSequenceNumbersMaybe(uuid: UUID): Maybe<LockSequenceNumbers> {
        return sequenceNumberLocalDataStore.get(uuid)
    }
}
