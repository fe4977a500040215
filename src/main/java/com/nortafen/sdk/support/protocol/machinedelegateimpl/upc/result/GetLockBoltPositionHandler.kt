/*
 * Chain link that runs when the active single-byte command has type 18. It packs the certificate's
 * event, battery, power and door data into a HardwareInfo and fires GetLockBoltPositionCallback;
 * every certificate is then forwarded.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate

internal class GetLockBoltPositionHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                          private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {

    private fun notifyBoltPosition(resultCertificate: LockHistoryCertificate) {
        // A certificate without a door position still produces a callback, with
        // DoorPosition.getUNKNOWN() in its place.
        val eventHw = HardwareInfo(connectionInfo.clientId, connectionInfo.clientVersion, Hardware.getStateFrom(resultCertificate.eventType), resultCertificate.sequenceNumber, resultCertificate.eventValue, resultCertificate.getBatteryChargeStatus(), resultCertificate.getMainPowerStatus(), resultCertificate.getDoorPosition() ?: DoorPosition.getUNKNOWN())

        callbackManager.fireCallback(GetLockBoltPositionCallback::class.java, eventHw)
    }

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        if (connectionInfo.singleByteCommand.type == 18.toByte()) {
            notifyBoltPosition(resultCertificate)
        }
        // Forwarding is unconditional, so later links run whether or not the callback fired.
        successor.handleResult(resultCertificate)
    }
}
