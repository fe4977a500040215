/*
 * Handles the device-information exchange that opens a session with a lock. processCertificate
 * parses the incoming certificate and records the client id, nonce and public certificate in
 * ConnectionInfo. It then takes the first pending command and, for any nonzero type, derives a
 * shared secret. processCommand reads that command and secret back, builds the outgoing
 * certificate for the command type, moves the CertificateProtocol to its next state, fires enroll
 * or upgrade callbacks, stores the secret when allowed, and signs and sends the result, so the two
 * are called in that order.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc;

import android.os.Bundle;
import android.util.Base64;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback;
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.identity.IdentityCertificateAppender;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;
import com.nortafen.sdk.support.util.Assert;
import com.nortafen.sdk.support.util.CertificateEvent;
import com.nortafen.sdk.support.util.Diagnostics;
import com.nortafen.sdk.support.util.IdCodec;

public class DeviceInformationQueryStateDelegate
{
  private final UniKeyProtocolCallbackManager callbackManager;
  private final MessageBuffer outbox;
  private final CryptoDelegate cryptoDelegate;
  private final DataDelegate dataDelegate;
  private final ConnectionInfo connectionInfo;
  private final CertProvider certProvider;
  private final LoggingCertificateSigner signer;
  private final PendingCommands pendingCommands;
  private final SdkDataStore dataStore;
  /**
   * Assigned from secret.isComputed() in processCertificate for nonzero command types and set true
   * in processCommand for an uncancelled type 21. For a type 0 command it is not reassigned, so
   * the earlier value carries over and still decides whether identity certificates are appended.
   */
  private boolean pendingSend;

  public DeviceInformationQueryStateDelegate(UniKeyProtocolCallbackManager callbackManager,
      MessageBuffer outbox, CryptoDelegate cryptoDelegate, DataDelegate dataDelegate,
      ConnectionInfo connectionInfo, CertProvider certProvider, LoggingCertificateSigner signer,
      PendingCommands pendingCommands, SdkDataStore dataStore)
  {
    this.callbackManager = callbackManager;
    this.outbox = outbox;
    this.cryptoDelegate = cryptoDelegate;
    this.dataDelegate = dataDelegate;
    this.connectionInfo = connectionInfo;
    this.certProvider = certProvider;
    this.signer = signer;
    this.pendingCommands = pendingCommands;
    this.dataStore = dataStore;
  }

  private void notifyEnrollResult()
  {
    Bundle bundle = new Bundle();
    UniKeyProtocolCallbackManager cm = this.callbackManager;

    // A missing client public certificate is reported as an enroll failure carrying the client id
    // and result -11; otherwise the certificate bytes go out with the begin callback.
    if (connectionInfo.getClientPublicCertificate() == null)
    {
      bundle.putSerializable("com.nortafen.kevo.CLIENT_ID", connectionInfo.getClientId());
      bundle.putInt("com.nortafen.kevo.CERT_RESULT_KEY", -11);
      cm.fireCallback(LockEnrollFailedCallback.class, bundle);
    }
    else
    {
      bundle.putByteArray("com.nortafen.kevo.HARDWARE_CERTIFICATE_KEY",
          connectionInfo.getClientPublicCertificate());
      cm.fireCallback(LockEnrollBeginCallback.class, bundle);
    }
  }

  /**
   * Only command types 21 and -101 fire callbacks here; every other type does nothing.
   */
  private void handleUpgradeStep(byte cmdByte)
  {
    switch (cmdByte)
    {
      case 21:
        notifyEnrollResult();
        break;
      case -101:
        callbackManager.fireCallback(LockUpgradeBeginCallback.class, connectionInfo.getClientId());
        break;
      default:
        break;
    }
  }

  /**
   * Picks the next protocol state from the command type. -80 goes to the permitted state when
   * permitted and to the settings state otherwise. 16, 18, 19, 20 and 26 choose between the
   * permitted and command states. -1, 21, 23 and 25 always go to the command state, and any other
   * type, 0 included, leaves the state alone.
   */
  private void handleCommandByte(CertificateProtocol certProtocol, boolean permitted, byte cmdByte)
  {
    switch (cmdByte)
    {
      case -101:
        certProtocol.toUpgradeState();
        break;
      case -80:
        if (permitted)
        {
          certProtocol.toPermittedState();
        }
        else
        {
          certProtocol.toSettingsState();
        }
        break;
      case 16:
        // fall through
      case 18:
        // fall through
      case 19:
        // fall through
      case 20:
        // fall through
      case 26:
        if (permitted)
        {
          certProtocol.toPermittedState();
        }
        else
        {
          certProtocol.toCommandState();
        }
        break;
      case -1:
        // fall through
      case 21:
        // fall through
      case 23:
        // fall through
      case 25:
        certProtocol.toCommandState();
        break;
      default:
        break;
    }
  }

  private boolean isPermitted()
  {
    final PermissionCertificate permissionCert = dataDelegate.getPermissionCertificateForUniKeyDevice(
        connectionInfo.getClientId());
    // A client counts as permitted only when a permission certificate exists for its id and
    // reports a permission type.
    return permissionCert != null && permissionCert.isPermissionType();
  }

  public void processCommand(CertificateProtocol certProtocol)
  {
    final boolean permitted = isPermitted();
    final Command singleByteCommand = connectionInfo.getSingleByteCommand();
    // This is the secret processCertificate derived, which is null for type 0 or when derivation
    // produced nothing.
    final byte[] oldSecret = connectionInfo.getSharedSecret();
    final UniKeyCertificate cert = certProvider.buildCertificate();

    byte cmdByte = singleByteCommand.getType();
    switch (cmdByte)
    {
      case 21:
        // Cancelling a type 21 command puts field -80 with value 0; otherwise pendingSend is set
        // so that identity certificates are appended below.
        if (singleByteCommand.shouldCancel(connectionInfo))
        {
          cert.putData((byte) -80, (byte) 0);
        }
        else
        {
          pendingSend = true;
        }
        break;
      case -101:
        // The DataDelegate's upgrade header is embedded under field 96 after its field 33 is
        // removed.
        UniKeyCertificate upgradeHeader = new UniKeyCertificate(dataDelegate.getUpgradeHeader());
        upgradeHeader.removeData((byte) 33);
        cert.putData((byte) 96, upgradeHeader.asByteArray());
        break;
      case -80:
        // fall through
      case -1:
        // fall through
      case 0:
        // fall through
      case 18:
        // fall through
      case 19:
        // fall through
      case 20:
        break;
      default:
        if (singleByteCommand.shouldCancel(connectionInfo))
        {
          cert.putData((byte) -80, (byte) 0);
        }
        else
        {
          singleByteCommand.populateDiqr(cert, connectionInfo);
        }
        break;
    }

    // Example: an uncancelled type 21 command for an unpermitted client still gets identity
    // certificates, because pendingSend is true.
    boolean appendIdentityCerts = pendingSend || permitted;
    if (appendIdentityCerts)
    {
      IdentityCertificateAppender.appendIdentityCertificates(cert, connectionInfo.getClientId(),
          dataDelegate);
    }

    // The state change and callbacks happen before the certificate is signed and sent.
    handleCommandByte(certProtocol, permitted, cmdByte);

    handleUpgradeStep(cmdByte);

    // The secret is stored Base64-encoded without line breaks only for unpermitted clients, and
    // not for type 21 or a cancelled command. The store call is subscribed to with no handlers, so
    // its outcome is not observed here.
    if (oldSecret != null && !permitted)
    {
      if (cmdByte != 21 && !singleByteCommand.shouldCancel(
          connectionInfo))
      {
        String encodedSecret = Base64.encodeToString(oldSecret, Base64.NO_WRAP);
        dataStore.getStoreSharedSecretBetweenLockAndMobileDeviceSingle(
            connectionInfo.getClientId(),
            encodedSecret).subscribe();
      }
    }

    signer.signCertificate(cert);

    outbox.send(cert.asByteArray());
  }

  public void processCertificate(byte[] bytes)
  {
    Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Begin communication with Acme-Powered Device");
    final UniKeyCertificate certificate = new UniKeyCertificate(bytes);
    Diagnostics.record(new CertificateEvent(certificate));
    // Only certificate type 112 is accepted; Assert.that is given the exception to use otherwise.
    Assert.that(certificate.getCertificateType() == 112,
        new IllegalStateException("if you're not processing a diq cert type, the state machine is in the wrong state"));
    byte[] clientIDForReply = certificate.getData((byte) 114);
    // Field 114 is optional; when it is absent, the client id already in ConnectionInfo stays.
    if (clientIDForReply != null)
    {
      connectionInfo.setClientId(IdCodec.decode(clientIDForReply));
    }
    final byte[] clientNonceForIncome = certificate.getData((byte) 23);
    // The nonce and public certificate are stored as read, null included, and the derivation below
    // uses these same values.
    connectionInfo.setLatestClientNonce(clientNonceForIncome);

    byte[] receivedPublicCertificate = certificate.getData((byte) -111);
    connectionInfo.setClientPublicCertificate(receivedPublicCertificate);
    Command commandToSend = pendingCommands.getFirst();
    byte cmdByte = commandToSend.getType();
    Unilog.d("processDIQCertificate command[" + cmdByte + "]");
    byte[] identitySecret = null;
    // derive the shared secret for any command other than type 0
    if (cmdByte != 0)
    {
      byte[] latestServerNonce = connectionInfo.getLatestServerNonce();
      Secret.KeyMaterial keyMaterial = new Secret.KeyMaterial(latestServerNonce, clientNonceForIncome);
      Secret secret = new Secret.Builder(dataDelegate, cryptoDelegate, dataStore)
          .setCertificateBytes(receivedPublicCertificate)
          .setHardwareUuid(connectionInfo.getClientId())
          .setKeyMaterial(keyMaterial)
          .build();
      // pendingSend follows whether the secret was computed, while identitySecret may still be
      // null.
      pendingSend = secret.isComputed();
      identitySecret = secret.getSecretBytes();
      // A missing secret swaps the command for a type 0 null command, except for type 21, which
      // keeps its command. For type 16, a UPCErrorResult with code 300 is also fired.
      if (cmdByte != 21 && identitySecret == null)
      {
        Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
            "Couldn't create valid secret. Sending null command");
        commandToSend = new CommandValue((byte) 0, null);

        if (cmdByte == 16)
        {
          callbackManager.fireCallback(UPCErrorResultCallback.class,
              new UPCErrorResult(cmdByte, 300));
        }
      }
    }
    // Both values are written even for type 0, which clears any earlier shared secret to null;
    // processCommand reads them next.
    connectionInfo.setSharedSecret(identitySecret);
    connectionInfo.setSingleByteCommand(commandToSend);
  }
}
