/*
 * Chain link that reports the door position to DoorOpenCallback listeners when the active
 * single-byte command has type 26; the position is paired with the lock's client id.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.DoorOpenCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate

internal class DoorOpenHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                               private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        if (connectionInfo.singleByteCommand.type == 26.toByte()) {
            callbackManager.fireCallback(DoorOpenCallback::class.java, Pair(connectionInfo.clientId, resultCertificate.getDoorPosition()))
        }
        // Forwarding happens for every command type, including 26, so later handlers still see
        // this certificate.
        successor.handleResult(resultCertificate)
    }
}
