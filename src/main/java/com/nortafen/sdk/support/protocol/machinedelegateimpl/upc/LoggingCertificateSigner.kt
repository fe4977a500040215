/*
 * Signs, verifies and logs UniKeyCertificate objects with an HMAC keyed by the connection's shared
 * secret. Verification checks against the latest server nonce, while signing uses the latest
 * client nonce. Both nonces in ConnectionInfo must therefore be current for their direction before
 * either call.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc

import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.CertificateHmac
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.util.CertificateEvent
import com.nortafen.sdk.support.util.Diagnostics

internal class LoggingCertificateSigner(private val connectionInfo: ConnectionInfo,
                               private val cryptoDelegate: CryptoDelegate,
                               private val sdkDataStore: SdkDataStore) {

  fun logCertificate(certificate: UniKeyCertificate) {
    Diagnostics.log(CertificateEvent(certificate))
  }

  /**
   * Logs before checking, so rejected certificates are recorded too. On an HMAC mismatch it clears
   * the stored shared secret for this client without waiting for the result, then returns false.
   */
  fun verifyCertificate(certificate: UniKeyCertificate): Boolean {
    logCertificate(certificate)
    val verifySignature = CertificateHmac(cryptoDelegate, connectionInfo.sharedSecret)
        .verify(certificate, connectionInfo.latestServerNonce)
    if (!verifySignature) {
      Unilog.w("Unable to verify certificate signature! HMACs did not Match!")
      sdkDataStore
          .getClearSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.clientId)
          .subscribe()
    }
    return verifySignature
  }

  /**
   * The certificate is logged only after sign has run on it.
   */
  fun signCertificate(certificate: UniKeyCertificate) {
    CertificateHmac(cryptoDelegate, connectionInfo.sharedSecret)
        .sign(certificate, connectionInfo.latestClientNonce)
    logCertificate(certificate)
  }
}
