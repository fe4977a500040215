/*
 * Combines a UUID-keyed read of a lock's sequence numbers with a write-only store for server lock
 * history responses, so one store handles both directions.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local

import com.nortafen.sdk.common.sync.ParameterizedDataSource
import com.nortafen.sdk.common.sync.WriteOnlyDataStore
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import java.util.UUID

interface SequenceNumberDataStore : ParameterizedDataSource<LockSequenceNumbers, UUID>, WriteOnlyDataStore<LockHistoryResponse>
