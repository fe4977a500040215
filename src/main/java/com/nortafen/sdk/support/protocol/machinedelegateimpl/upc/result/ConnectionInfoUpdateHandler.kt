/*
 * Chain link that refreshes the shared ConnectionInfo from every result certificate and then
 * always forwards it, so successor must be assigned before the first handleResult call.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate

internal class ConnectionInfoUpdateHandler(private val connectionInfo : ConnectionInfo) : AbstractResultHandler() {

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        connectionInfo.updateFromLockInformationCert(resultCertificate)
        successor.handleResult(resultCertificate)
    }
}
