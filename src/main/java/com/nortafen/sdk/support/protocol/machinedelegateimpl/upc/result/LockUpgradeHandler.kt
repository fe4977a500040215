/*
 * Chain link that, whenever an upgrade request is present, reports a verified upgrade image for
 * every command type and result. The report carries the client id, the delegate's upgrade version
 * and the device permission id.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.FirmwareChunker
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate

internal class LockUpgradeHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                  private val dataDelegate: DataDelegate,
                                  private val connectionInfo: ConnectionInfo,
                                  private val upgradeRequest: FirmwareChunker?) : AbstractResultHandler() {

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        // With a null upgrade request the handler only forwards; the certificate's content is
        // never read here.
        if (upgradeRequest != null) {
            val result = LockUpgradeImageVerifiedResult(connectionInfo.clientId.toString(), dataDelegate.upgradeVersion, dataDelegate.getUniKeyDevicePermissionId(connectionInfo.clientId))
            callbackManager.fireCallback(LockUpgradeImageVerifiedCallback::class.java, result)
        }
        // Forwarding follows whether or not the callback fired.
        successor.handleResult(resultCertificate)
    }
}
