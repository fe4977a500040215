package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.ProtocolException2
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate

/**
 * When the lock answers with result -16 before key present has been attempted and a shared secret
 * is known, updates the connection info, logs the certificate and throws [ProtocolException2].
 */
internal class KeyPresentRetryHandler(
    private val connectionInfo: ConnectionInfo,
    private val loggingCertificateSigner: LoggingCertificateSigner,
    private val hasAttemptedKeyPresent: Boolean
) : AbstractResultHandler() {

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        val resultCode = resultCertificate.result.toInt()
        // All three must hold. A null or empty shared secret, or an earlier key-present attempt,
        // lets the result pass on unchanged.
        if (!hasAttemptedKeyPresent &&
            resultCode == -16
            && connectionInfo.sharedSecret?.isNotEmpty() == true) {

            // Connection info is updated and the certificate logged before the throw, so both
            // happen even though the chain stops.
            connectionInfo.updateFromLockInformationCert(resultCertificate)
            loggingCertificateSigner.logCertificate(resultCertificate)

            throw ProtocolException2()
        }

        successor.handleResult(resultCertificate)
    }
}
