/*
 * Gson-mapped server reply to a history post; historySequenceNumber is read from the JSON key
 * lastHistorySequenceNumber.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response

import com.google.gson.annotations.SerializedName

import java.util.UUID

class LockHistoryResponse(
    @SerializedName("lockId")
    val lockId: UUID,
    @SerializedName("sequenceNumber")
    val sequenceNumber: Long,
    @SerializedName("lastHistorySequenceNumber")
    val historySequenceNumber: Long
)
