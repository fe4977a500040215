/*
 * Builds the UniKeyCertificate for the current connection. It fills fixed tags with a constant,
 * the current single-byte command type, the latest server nonce and the encoded UUID.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.util.IdCodec
import java.util.UUID

internal class CertProvider(private val uuid: UUID, private val connectionInfo: ConnectionInfo) {

  fun buildCertificate(): UniKeyCertificate {
    val certificate = UniKeyCertificate()
    certificate.putData(17.toByte(), 112.toByte())
    certificate.putData((-80).toByte(), connectionInfo.singleByteCommand.type)
    certificate.putData(23.toByte(), connectionInfo.latestServerNonce)
    certificate.putData(49.toByte(), IdCodec.encode(uuid))
    return certificate
  }

  /**
   * Same certificate, except that it puts 0 under the tag that carries the command type.
   */
  fun buildZeroStatusCertificate(): UniKeyCertificate {
    val certificate = buildCertificate()
    certificate.putData((-80).toByte(), 0.toByte())
    return certificate
  }
}
