/*
 * Dagger bindings that map the lock history interfaces to their implementations. Any injection
 * point asking for SequenceNumberDataStore gets the singleton local store. Any point asking for
 * the typed DataUpdater gets the remote updater.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.dagger

import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberLocalDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.LockHistoryRemoteDataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult

import dagger.Binds
import dagger.Module

@Module
interface LockHistoryModule {

    @Binds
    fun provideSequenceNumberDataStore(sequenceNumberLocalDataStore: SequenceNumberLocalDataStore) : SequenceNumberDataStore

    /**
     * Uses certificate results as input and server responses as output, matching the DataUpdater
     * type parameters.
     */
    @Binds
    fun bindDataUpdater(dataUpdater: LockHistoryRemoteDataUpdater): DataUpdater<LockHistoryCertResult, LockHistoryResponse>

}
