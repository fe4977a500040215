/*
 * Runs the phone side of a lock enrollment as a ProtocolListener. Each callback either sends data
 * through the shared MessageBuffer or appends the buffer's latest received bytes to one of the
 * byte-array fields. onStart clears those fields and loads the mobile certificate, and onStep
 * dispatches on the received frame's type byte. The 0x60 step with status 0x01 turns the collected
 * fields into a LockEnrollResult, reading hardwareCert, serverData, randomKey and secretData as
 * they stand at that moment, so the callbacks that fill them need to have run first.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate;
import com.nortafen.sdk.support.protocol2.EnrollStepSink;
import com.nortafen.sdk.support.protocol2.ProtocolListener;
import com.nortafen.sdk.support.util.ByteUtil;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

class LockEnrollStateDelegate implements ProtocolListener
{
  private final SdkDataStore dataStore;
  private MessageBuffer outbox;
  private DataDelegate dataDelegate;
  private ConnectionInfo connectionInfo;
  private UniKeyProtocolCallbackManager callbackManager;
  private CryptoDelegate cryptoDelegate;

  /**
   * Each received-data field grows through appendBytes over repeated callbacks and is cleared only
   * in onStart; randomKey is not cleared there and is replaced only by onRetry.
   */
  private byte[]
      serverData = null,
      mobileCert = null,
      secretData = null,
      hardwareCert = null,
      keyData = null,
      randomKey = null;
  private boolean started = false;

  LockEnrollStateDelegate(MessageBuffer outbox, DataDelegate dataDelegate,
      ConnectionInfo connectionInfo, CryptoDelegate cryptoDelegate,
      UniKeyProtocolCallbackManager callbackManager, SdkDataStore dataStore)
  {
    this.outbox = outbox;
    this.dataDelegate = dataDelegate;
    this.connectionInfo = connectionInfo;
    this.callbackManager = callbackManager;
    this.cryptoDelegate = cryptoDelegate;
    this.dataStore = dataStore;
  }

  /**
   * Encodes the mobile certificate and secret data with ByteUtil and wraps hardwareCert in a
   * HardwarePublicCertificate. The key data comes from a Secret built from hardwareCert, the
   * client id, and key material made of randomKey plus serverData.
   */
  private LockEnrollResult buildEnrollResult()
  {
    String encodedMobileDeviceCert = ByteUtil.encodeToString(mobileCert);

    HardwarePublicCertificate hardwarePublicCertificate = new HardwarePublicCertificate(hardwareCert);

    ByteUtil.encodeToString(hardwarePublicCertificate.asByteArray());
    String encodedSecretData = ByteUtil.encodeToString(secretData);

    Secret.KeyMaterial keyMaterial = new Secret.KeyMaterial(randomKey, serverData);
    Secret secret = new Secret.Builder(dataDelegate, cryptoDelegate, dataStore)
        .setCertificateBytes(hardwareCert)
        .setHardwareUuid(connectionInfo.getClientId())
        .setKeyMaterial(keyMaterial)
        .build();
    String encodedKeyData = ByteUtil.encodeToString(secret.getSecretBytes());

    return new LockEnrollResult(connectionInfo.getClientId(),
        connectionInfo.getClientVersion(),
        encodedMobileDeviceCert,
        hardwarePublicCertificate,
        encodedSecretData,
        encodedKeyData);
  }

  @Override
  public void onStart(EnrollStepSink c)
  {
    serverData = null;
    secretData = null;
    hardwareCert = null;
    keyData = null;

    // onNotify later sends this same array, so it stays whatever was loaded here until the next
    // onStart.
    mobileCert = dataDelegate.getMobileDevicePublicCertificate();

    callbackManager.fireCallback(LockEnrollBeginCallback.class, null);
  }

  @Override
  public void onStep(EnrollStepSink c, int id)
  {
    final byte[] received = outbox.getReceivedData();
    // received must hold at least four bytes, because index 3 selects the step and index 0 carries
    // the status; a shorter frame throws ArrayIndexOutOfBoundsException.
    final byte typePart = received[3];
    switch (typePart)
    {
      case 0x24:
        if (received[0] == 0x01)
        {
          c.statusOk();
        } else if (received[0] == -16)
        {
          c.statusFailed();
        }
        break;
      case 0x40:
        if (received[0] == 0x01)
        {
          c.accepted();
        }
        break;
      case 0x42:
        c.proceed();
        break;
      case 0x21:
        // fall through
      case 0x22:
        c.complete();
        break;
      // Success is reported only for status 0x01, and the sink is completed before the success
      // callback builds the result.
      case 0x60:
        if (received[0] == 0x01)
        {
          c.complete();
          callbackManager.fireCallback(LockEnrollSuccessCallback.class, buildEnrollResult());
        }
        break;
    }
  }

  @Override
  public void onProgress(EnrollStepSink c, int numerator, int denominator)
  {
    // ByteBuffer writes big-endian, so array()[0] is the top byte of numerator: 0x05000000 sends
    // {0,0,0,5}, while a numerator such as 300, or any value below 16,777,216, sends {0,0,0,0}.
    final ByteBuffer converter = ByteBuffer.allocate(4);
    converter.putInt(numerator);
    byte[] buffer = new byte[]{0, 0, 0, converter.array()[0]};
    outbox.send(buffer);
  }

  @Override
  public void onComplete(EnrollStepSink c, int id)
  {
    byte[] bytes = new byte[]{0, 0, 0, 0};
    outbox.send(bytes);
  }

  @Override
  public void onFailure(EnrollStepSink c, int id, int failure)
  {
    // Each call adds the buffer's current bytes to hardwareCert, so a certificate sent over
    // several frames is rebuilt in arrival order.
    hardwareCert = ByteUtil.appendBytes(hardwareCert, outbox.getReceivedData());
  }

  @Override
  public void onWrite(EnrollStepSink c, int id, int value)
  {
    keyData = ByteUtil.appendBytes(keyData, outbox.getReceivedData());
  }

  @Override
  public void onRead(EnrollStepSink c, int id, int value)
  {
    final byte[] webServerPublicCertificate = dataDelegate.getWebServerPublicCert();
    outbox.send(webServerPublicCertificate);
  }

  @Override
  public void onNotify(EnrollStepSink c, int id, int value)
  {
    outbox.send(mobileCert);
  }

  @Override
  public void onRetry(EnrollStepSink c, int id, int value)
  {
    // A fresh 32-byte value is made on every call and kept, because buildEnrollResult uses these
    // same bytes as key material after they are sent.
    randomKey = new byte[32];
    new SecureRandom().nextBytes(randomKey);
    outbox.send(randomKey);
  }

  @Override
  public void onTimeout(EnrollStepSink c, int id, int value)
  {
    serverData = ByteUtil.appendBytes(serverData, outbox.getReceivedData());
  }

  @Override
  public void onError(EnrollStepSink c, int id, int errorType)
  {
    secretData = ByteUtil.appendBytes(secretData, outbox.getReceivedData());
  }
}
