/*
 * Dagger bindings for time sync. The in-memory String store is supplied wherever a clearable store
 * of string lists is needed. LockInformationRemoteDataUpdater is supplied as the updater from lock
 * information cert results to String.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.timesync.dagger

import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.common.sync.MemoryDataStore
import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult

import dagger.Binds
import dagger.Module

@Module
interface TimeSyncModule {

    @Binds
    fun provideInMemoryDataStore(memoryDataStore: MemoryDataStore<String>): ClearableDataStore<List<String>>

    @Binds
    fun bindDataUpdater(
        dataUpdater: LockInformationRemoteDataUpdater
    ): DataUpdater<LockInformationCertResult, String>
}
