/*
 * Link in a chain that processes lock result certificates and may forward them onward.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate

interface ResultHandler {
    fun setSuccessor(successor: ResultHandler)

    fun handleResult(resultCertificate: LockHistoryCertificate)
}
