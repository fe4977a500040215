/*
 * Chain link that reports a finished command of type 19, 20 or 16 through HardwareInfo callbacks
 * and decides whether a legacy event is also posted. That decision depends on the certificate's
 * battery level and, for higher levels, on the lock's feature list from DataDelegate;
 * LockInformationHandler fires its own callback in the case this one skips. Every certificate is
 * forwarded afterwards.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback
import com.nortafen.sdk.support.protocol.callback.PostLegacyEventCallback
import com.nortafen.sdk.support.protocol.callback.TouchToOpenSuccessCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate
import java.util.UUID

internal class LockActionSuccessHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                        private val connectionInfo: ConnectionInfo,
                                        private val dataDelegate: DataDelegate) : AbstractResultHandler() {

    // True when the lock reports feature type 16384 as available.
    private fun hasAvailableLockFeature(lockId: UUID) : Boolean {
        val featureInfos = dataDelegate.getLockFeatures(lockId)
        return featureInfos.any { it.type == 16384 && it.isAvailable }
    }

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        val type = connectionInfo.singleByteCommand.type
        // Only command types 19, 20 and 16 produce HardwareInfo callbacks. A missing door position
        // falls back to DoorPosition.getUNKNOWN().
        if (type == 19.toByte() || type == 20.toByte() || type == 16.toByte()) {
            val eventHw = HardwareInfo(connectionInfo.clientId, connectionInfo.clientVersion, Hardware.getStateFrom(resultCertificate.eventType), resultCertificate.sequenceNumber, resultCertificate.eventValue, resultCertificate.getBatteryChargeStatus(), resultCertificate.getMainPowerStatus(), resultCertificate.getDoorPosition() ?: DoorPosition.getUNKNOWN())

            if (type == 16.toByte()) {
                /**
                 * The [TouchToOpenSuccessCallback] notifies the developer that a TouchToOpen request returned successfully.  However,
                 * locks do either do LockRequests, UnlockRequests, or TouchToOpen.  Thus, in addition to the disctinct TouchToOpen callback,
                 * developers will also receive a [LockActionSuccessCallback].
                 */
                callbackManager.fireCallback(TouchToOpenSuccessCallback::class.java, eventHw)
            }

            // Fires for types 19, 20 and 16 alike, so a type-16 result yields two callbacks
            // carrying the same HardwareInfo.
            callbackManager.fireCallback(LockActionSuccessCallback::class.java, eventHw)
            val batteryLevel = resultCertificate.batteryLevel
            // When the certificate carries no battery level, no legacy event is posted at all.
            if (batteryLevel != null) {
                // Below 3 the legacy event is posted without checking features. For example, level
                // 2 posts it, while level 5 posts it only when feature 16384 is not available.
                if (batteryLevel < 3) {
                    callbackManager.fireCallback(PostLegacyEventCallback::class.java, eventHw)
                } else {
                    // The feature lookup runs only for levels of 3 or more, keyed by the connected
                    // lock's client id.
                    if (!hasAvailableLockFeature(connectionInfo.clientId)) {
                        callbackManager.fireCallback(PostLegacyEventCallback::class.java, eventHw)
                    }
                }
            }
        }
        // Forwarded for every command type, including the three handled above.
        successor.handleResult(resultCertificate)
    }
}
