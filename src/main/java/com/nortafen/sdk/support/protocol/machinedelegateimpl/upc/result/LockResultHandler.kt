/*
 * Handles a lock's history result certificate as one link in a chain of result handlers. It first
 * checks the certificate's signature, then lets handleResultCode judge the result code. A
 * certificate with a valid signature whose code handleResultCode does not claim goes on to the
 * successor handler. Every other case sends a zero-status certificate to the lock and disconnects
 * the protocol machine.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.CertProvider
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.handleResultCode
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.MessageBuffer
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate
import com.nortafen.sdk.support.protocol2.CertificateProtocol
import com.nortafen.sdk.support.util.CertificateEvent
import com.nortafen.sdk.support.util.Diagnostics

/**
 * Verifies the result certificate and checks the result code.
 */
internal class LockResultHandler(
    private val callbackManager: UniKeyProtocolCallbackManager,
    private val transportCache: MessageBuffer,
    private val sdkDataStore: SdkDataStore,
    private val connectionInfo: ConnectionInfo,
    private val certProvider: CertProvider,
    private val loggingCertificateSigner: LoggingCertificateSigner,
    private val machine: CertificateProtocol,
) : AbstractResultHandler() {
    /**
     * The result code is evaluated only when the signature check passes.
     */
    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        val certValid = loggingCertificateSigner.verifyCertificate(resultCertificate)

        // Because of the short-circuit &&, handleResultCode is never called for a certificate
        // whose signature fails.
        val resultEvaluated = certValid && handleResultCode(
            connectionInfo = connectionInfo,
            sdkDataStore = sdkDataStore,
            callbackManager = callbackManager,
            resultCode = resultCertificate.result,
        )

        // Only the case certValid = true and resultEvaluated = false is forwarded. A bad
        // signature, or a code that handleResultCode reports as handled (true, true), both end the
        // connection.
        if (certValid && !resultEvaluated) {
            successor.handleResult(resultCertificate)
        } else {
            killConnection(machine)
        }
    }

    /**
     * Sends a zero-status certificate to the lock and then disconnects
     * the machine.
     */
    private fun killConnection(machine: CertificateProtocol) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Killing connection with lock")

        val zeroStatusCert = certProvider.buildZeroStatusCertificate()

        Diagnostics.report(CertificateEvent(zeroStatusCert))

        // The certificate is sent before disconnect() is called, so it goes out while the machine
        // is still connected.
        transportCache.send(zeroStatusCert.asByteArray())

        machine.disconnect()
    }
}
