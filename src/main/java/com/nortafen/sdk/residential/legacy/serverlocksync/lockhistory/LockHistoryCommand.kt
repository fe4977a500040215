/*
 * Adds the lock history request to a certificate and decides whether that request should be
 * dropped for a given connection. shouldCancel looks up the lock for the connection's client id
 * and cancels only when that lock is known and lacks the history feature flag. populateDiqr reads
 * the stored sequence numbers for the same client id and writes two entries into the certificate,
 * but only if the sequence-number Maybe emits a value.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory

import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.util.ByteUtil

import javax.inject.Inject
import javax.inject.Provider

/**
 * Retrieves the lock history for this lock
 */
class LockHistoryCommand @Inject constructor(
        private val lockManagerProvider: Provider<LockManager>,
        lockHistoryService: LockHistoryService
) : Command {

    private val lockHistoryService: LockHistoryService = lockHistoryService

    override val type: Byte
        get() = 0x19

    override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
        val uuid = connectionInfo.clientId

        // If no sequence numbers are stored, the Maybe completes empty and this lambda never runs,
        // so the certificate gets neither entry.
        lockHistoryService.getSequenceNumbersMaybe(uuid)
                .subscribe { sequenceNumbers ->
                    // first 4 bytes of the history sequence number, then the command type
                    certificate.putData((-68).toByte(), ByteUtil.longToByteArray(sequenceNumbers.historySequenceNumber).copyOf(4))
                    certificate.putData((-80).toByte(), type)
                }
    }

    /**
     * An unknown lock (null from LockManager) does not cancel. Only a known lock without the flag
     * returns true.
     */
    override fun shouldCancel(connectionInfo: ConnectionInfo): Boolean {
        val uuid = connectionInfo.clientId
        // LockManager is fetched from the provider on every call instead of being held as a field.
        val interfaceLock = lockManagerProvider.get().getLock(uuid.toString())
        // 16384 is the lock history feature flag
        return interfaceLock != null && !interfaceLock.hasFeatureEnabled(16384)
    }

    override fun toString(): String {
        return "Type: $type"
    }
}
