/*
 * Carries out the settings exchange by sending signed certificates and reading the lock's
 * certificate replies. sendCommand and sendQuery build a certificate from CertProvider, let the
 * connection's single-byte command fill it, sign and send it, then tell the CertificateProtocol to
 * await the reply. handleSettingsUpdate and handleSettingsQuery parse that reply. Both handlers
 * first run checkResult, which ends the exchange on a failed verification or on a result code that
 * handleResultCode reports as handled. Otherwise they store the reply's client nonce in
 * ConnectionInfo and fire settings callbacks.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.CertProvider;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ResultCodeKt;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.CertificateSettings;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;

import java.util.List;

class LockSettingsStateDelegate
{
  private final LoggingCertificateSigner signer;
  private final UniKeyProtocolCallbackManager callbackManager;
  private final ConnectionInfo connectionInfo;
  private final PendingSettings pendingSettings;
  private final MessageBuffer outbox;
  private final SdkDataStore dataStore;
  private final CertProvider certProvider;

  LockSettingsStateDelegate(UniKeyProtocolCallbackManager callbackManager,
      ConnectionInfo connectionInfo, PendingSettings pendingSettings, MessageBuffer outbox,
      SdkDataStore dataStore, CertProvider certProvider, LoggingCertificateSigner signer)
  {
    this.signer = signer;
    this.callbackManager = callbackManager;
    this.connectionInfo = connectionInfo;
    this.pendingSettings = pendingSettings;
    this.outbox = outbox;
    this.dataStore = dataStore;
    this.certProvider = certProvider;
  }

  private boolean checkResult(CertificateProtocol certProtocol, UniKeyCertificate certificate)
  {
    // Short-circuit order means handleResultCode is never called when verification fails. A true
    // result means a zero-status reply was sent and the protocol was finished, so the caller must
    // stop.
    if (!signer.verifyCertificate(certificate) || ResultCodeKt.handleResultCode(connectionInfo, dataStore, callbackManager, certificate.getResult()))
    {
      sendEmptyResponse();
      certProtocol.finish();
      return true;
    }
    return false;
  }

  private void sendCancelCertificate()
  {
    UniKeyCertificate cert = certProvider.buildCertificate();
    // Both data fields are put before signCertificate runs; restart sends this certificate before
    // resetting firstQuery.
    cert.putData((byte) -80, (byte) -80);
    cert.putData((byte) -74, (byte) 0);

    signer.signCertificate(cert);
    outbox.send(cert.asByteArray());
  }

  private boolean hasPendingSettings()
  {
    return !pendingSettings.isFinished();
  }

  /**
   * True until the first query reply after construction or restart; it selects
   * LockSettingsQueryResultCallback for that reply and LockSettingsUpdateCallback for later ones.
   */
  private boolean firstQuery = true;

  private void sendEmptyResponse()
  {
    outbox.send(certProvider.buildZeroStatusCertificate().asByteArray());
  }

  void restart()
  {
    sendCancelCertificate();
    firstQuery = true;
  }

  void sendCommand(CertificateProtocol certProtocol)
  {
    final UniKeyCertificate cert = certProvider.buildCertificate();

    final Command command = connectionInfo.getSingleByteCommand();
    command.populateDiqr(cert, connectionInfo);
    signer.signCertificate(cert);
    final byte[] bytes = cert.asByteArray();
    outbox.send(bytes);
    certProtocol.awaitReply();
  }

  void handleSettingsUpdate(CertificateProtocol certProtocol, byte[] bytes)
  {
    final UniKeyCertificate certificate = new UniKeyCertificate(bytes);

    if (checkResult(certProtocol, certificate))
    {
      certProtocol.finish();
      return;
    }

    // The update callback fires only when the certificate carries device settings, whereas the
    // query handler always fires one.
    if (CertificateSettings.hasDeviceSettings(certificate))
    {
      final List<DeviceSetting> settings = CertificateSettings.getDeviceSettings(certificate);
      this.callbackManager.fireCallback(LockSettingsUpdateCallback.class, settings);
    }

    final byte[] clientNonceForIncome = certificate.getData((byte) 23);
    // Field 23 of the reply becomes the latest client nonce, whatever getData returns, null
    // included, replacing the previous value.
    connectionInfo.setLatestClientNonce(clientNonceForIncome);

    // Remaining settings decide the next step: continueSettings while pendingSettings is
    // unfinished, settingsDone once it is.
    if (hasPendingSettings())
    {
      certProtocol.continueSettings();
    }
    else
    {
      certProtocol.settingsDone();
    }
  }

  /**
   * Builds and sends exactly what sendCommand does, from the connection's current single-byte
   * command.
   */
  void sendQuery(CertificateProtocol certProtocol)
  {
    final UniKeyCertificate cert = certProvider.buildCertificate();
    final Command command = connectionInfo.getSingleByteCommand();
    command.populateDiqr(cert, connectionInfo);
    signer.signCertificate(cert);
    final byte[] bytes = cert.asByteArray();
    outbox.send(bytes);
    certProtocol.awaitReply();
  }

  void handleSettingsQuery(CertificateProtocol certProtocol, byte[] bytes)
  {
    final UniKeyCertificate certificate = new UniKeyCertificate(bytes);

    if (checkResult(certProtocol, certificate))
    {
      certProtocol.finish();
      return;
    }

    final byte[] clientNonceForIncome = certificate.getData((byte) 23);
    connectionInfo.setLatestClientNonce(clientNonceForIncome);

    final List<DeviceSetting> settings = CertificateSettings.getDeviceSettings(certificate);
    // Example: after restart, the first query reply fires the query-result callback and clears
    // firstQuery, so a second reply fires the update callback.
    if (firstQuery)
    {
      this.callbackManager.fireCallback(LockSettingsQueryResultCallback.class, settings);
      firstQuery = false;
    }
    else
    {
      this.callbackManager.fireCallback(LockSettingsUpdateCallback.class, settings);
    }
  }
}
