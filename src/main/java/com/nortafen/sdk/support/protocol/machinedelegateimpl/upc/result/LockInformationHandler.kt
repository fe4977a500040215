/*
 * Chain link that, for any command type, sends the lock information certificate to
 * LockInformationCertReceivedCallback when the battery level is at least 3 and feature 16384 is
 * available, then always forwards the certificate. For commands 19, 20 and 16,
 * LockActionSuccessHandler posts a legacy event in exactly the cases this one skips.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.LockInformationCertReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate
import java.util.UUID

internal class LockInformationHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                      private val connectionInfo: ConnectionInfo,
                                      private val dataDelegate: DataDelegate) : AbstractResultHandler() {

    private fun buildLockInformationResult(resultCertificate: LockHistoryCertificate) : LockInformationCertResult {
        // removeEventTime is called on the same certificate object that is later forwarded, so
        // later links receive it after this call's changes.
        resultCertificate.removeEventTime()
        return LockInformationCertResult(connectionInfo.clientId.toString(), resultCertificate.toBase64EncodedString())
    }

    // True when the lock reports feature type 16384 as available.
    private fun hasAvailableLockFeature(lockId: UUID) : Boolean {
        val featureInfos = dataDelegate.getLockFeatures(lockId)
        return featureInfos.any { it.type == 16384 && it.isAvailable }
    }

    override fun handleResult(resultCertificate: LockHistoryCertificate) {

        val batteryLevel = resultCertificate.batteryLevel
        // A null level skips the callback. For example, level 3 with the feature available fires
        // it, while level 2 never does.
        if (batteryLevel != null && batteryLevel >= 3) {
            if (hasAvailableLockFeature(connectionInfo.clientId)) {
                val opening = buildLockInformationResult(resultCertificate)
                callbackManager.fireCallback(LockInformationCertReceivedCallback::class.java, opening)
            }
        }
        successor.handleResult(resultCertificate)
    }
}
