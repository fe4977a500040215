/*
 * Chain link that completes enrollment for command type 21. It gathers the device certificate, the
 * lock's hardware public certificate and the shared secret into a LockEnrollResult and fires
 * LockEnrollSuccessCallback. Type 21 ends the chain here; any other type is passed to the
 * successor.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate
import com.nortafen.sdk.support.util.ByteUtil

internal class LockEnrollHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                 private val dataDelegate: DataDelegate,
                                 private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {

    private fun notifyEnrollSuccess(lockId: String) {
        val serialNumber = HardwarePublicCertificate(connectionInfo.clientPublicCertificate)

        val deviceCertString = ByteUtil.encodeToString(dataDelegate.getMobileDevicePublicCertificate())
        val hwCert = ByteUtil.encodeToString(serialNumber.asByteArray())
        // The device certificate and the secret bytes are turned into strings with
        // ByteUtil.encodeToString before being placed in the result.
        val secretString = ByteUtil.encodeToString(connectionInfo.sharedSecret)

        val enrollInfo = LockEnrollResult(connectionInfo.clientId, connectionInfo.clientVersion, deviceCertString, serialNumber, lockId, secretString)
        callbackManager.fireCallback(LockEnrollSuccessCallback::class.java, enrollInfo)
    }

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        if (connectionInfo.singleByteCommand.type == 21.toByte()) {
            // The lock id is read from encodedDoorPosition. When it is null, no callback fires,
            // and because the successor is not called either, no later link sees the certificate.
            val encodedLockId = resultCertificate.encodedDoorPosition
            if (encodedLockId != null) {
                notifyEnrollSuccess(encodedLockId)
            }

        } else {
            successor.handleResult(resultCertificate)
        }
    }
}
