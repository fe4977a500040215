/*
 * Carries out key presentation for KeyPresentMachine2. onStart builds a secret for the client's
 * hardware UUID and stores it as the connection's shared secret. Later callbacks send the
 * encrypted device secret, the server and device certificates, the permission certificate, a
 * sequence value and finally an HMAC over the collected transcript. onCode reads byte 3 of each
 * reply to drive the machine. onResult grows the transcript, and onFinish hashes it after
 * XOR-mixing in the sequence bytes from onLockStatus, so onLockStatus must run before onFinish for
 * that mix to apply.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import android.util.Base64;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.KeyPresentSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;
import com.nortafen.sdk.support.protocol2.KeyPresentMachine2;
import com.nortafen.sdk.support.protocol2.Packet;
import com.nortafen.sdk.support.protocol2.ProtocolEventListener;
import com.nortafen.sdk.support.util.Assert;
import com.nortafen.sdk.support.util.ByteUtil;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

class KeyProvisioningHandler implements ProtocolEventListener {

    private MessageBuffer protocolChannel;

    private DataDelegate dataDelegate;

    private CryptoDelegate cryptoDelegate;

    /**
     * Used only to call requestVerification when a reply's byte 3 is 0x38.
     */
    private Packet lockController;

    private final Secret.Builder secretBuilder;

    private ConnectionInfo connectionInfo;

    private final SdkDataStore dataStore;

    private UniKeyProtocolCallbackManager callbackManager;

    private byte[] computedHmac;

    private byte[] transcript;

    /**
     * Set by onLockStatus and read by onFinish; not reset by onStart.
     */
    private byte[] sequenceBytes;

    @Inject
    KeyProvisioningHandler(
            Packet lockController,
            DataDelegate dataDelegate,
            CryptoDelegate cryptoDelegate,
            MessageBuffer protocolChannel,
            SdkDataStore dataStore,
            ConnectionInfo connectionInfo,
            UniKeyProtocolCallbackManager callbackManager,
            Secret.Builder secretBuilder
    ) {
        this.lockController = lockController;
        this.dataDelegate = dataDelegate;
        this.cryptoDelegate = cryptoDelegate;
        this.protocolChannel = protocolChannel;
        this.dataStore = dataStore;
        this.connectionInfo = connectionInfo;
        this.callbackManager = callbackManager;
        this.secretBuilder = secretBuilder;
    }

    /**
     * Status bytes other than 0x01 and 0xF0 leave the machine unchanged.
     */
    private void dispatchLockStatus(KeyPresentMachine2 machine, byte status) {
        switch (status) {
            case (byte) 0x01:
                //Status ok
                machine.statusOk();
                break;
            case (byte) 0xF0:
                //Error
                machine.statusError();
                break;
        }
    }

    /**
     * Mutates the transcript field in place over the overlap with sequenceBytes. With
     * sequenceBytes {0,0,0,n}, bytes 0–2 are unchanged and byte 3 is XORed with n. A null on
     * either side skips the mix.
     */
    private byte[] computeHmac(byte[] sequenceBytes, byte[] sharedSecret) {
        int mixLength = (transcript == null || sequenceBytes == null)
                ? 0 : Math.min(sequenceBytes.length, transcript.length);
        for (int i = 0; i < mixLength; i++) {
            transcript[i] ^= sequenceBytes[i];
        }
        byte[] hmac = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKey secretKey = new SecretKeySpec(sharedSecret, mac.getAlgorithm());
            mac.init(secretKey);
            hmac = mac.doFinal(transcript);
        } catch (Exception ex) {
            Unilog.e(ex);
        }
        return hmac;
    }

    private void storeSharedSecret(KeyPresentMachine2 machine) {
        // Requires the shared secret that onStart set, since its length is read directly.
        byte[] secretBytes = connectionInfo.getSharedSecret();
        // Encoded as Base64 without line breaks. The store is subscribed without waiting, so the
        // success callback and succeed() run before it finishes.
        dataStore.getStoreSharedSecretBetweenLockAndMobileDeviceSingle(
                connectionInfo.getClientId(),
                Base64.encodeToString(secretBytes, 0, secretBytes.length, Base64.NO_WRAP))
                .subscribe();
        callbackManager.fireCallback(KeyPresentSuccessCallback.class, null);
        machine.succeed();
    }

    @Override
    public void onStart(KeyPresentMachine2 machine) {
        // Clears per-run state so a restarted sequence hashes only new replies.
        computedHmac = null;
        transcript = null;
        Secret secret = secretBuilder.setHardwareUuid(connectionInfo.getClientId()).build();
        Assert.that(secret.isComputed());

        byte[] secretBytes = secret.getSecretBytes();
        // The shared secret is replaced only when the bytes exist and the secret reports it was
        // computed; otherwise the machine is told there is no shared secret.
        if (secretBytes != null && secret.isComputed()) {
            connectionInfo.setSharedSecret(secretBytes);
        } else {
            machine.noSharedSecret();
        }
    }

    @Override
    public void onKeySent(KeyPresentMachine2 machine, int timeNum, int timeDen) {
        byte[] secretBetweenDeviceAndHardware =
                dataDelegate.getSecretBetweenDeviceAndHardwareEncryptedForHardware(
                        connectionInfo.getClientId());
        protocolChannel.send(secretBetweenDeviceAndHardware);
        machine.secretSent();
    }

    @Override
    public void onPair(KeyPresentMachine2 machine, int timeNum, int timeDenom) {
        byte[] webServerPublicCert = dataDelegate.getWebServerPublicCert();
        protocolChannel.send(webServerPublicCert);
    }

    @Override
    public void onEnter(KeyPresentMachine2 machine, int timeNum, int timeDen) {
    }

    @Override
    public void onSend(KeyPresentMachine2 machine, int timeNum, int timeDen) {
        PermissionCertificate permissionCertificate =
                dataDelegate.getPermissionCertificateForUniKeyDevice(connectionInfo.getClientId());
        // Requires a certificate for this client, since asByteArray is called on it directly.
        protocolChannel.send(permissionCertificate.asByteArray());
    }

    @Override
    public void onCode(KeyPresentMachine2 machine, int timeNum) {
        byte[] msg = protocolChannel.getReceivedData();
        // Byte 0 (status) and byte 3 (message type) are read, so shorter data is ignored.
        if (msg == null || msg.length < 4) {
            return;
        }
        switch (msg[3]) {
            case 0x03:
                machine.waitForData();
                break;
            case 0x22:
            // Both 0x22 and 0x21 are handled as a received request.
            case 0x21:
                machine.requestReceived();
                break;
            case 0x31:
                dispatchLockStatus(machine, msg[0]);
                break;
            case 0x40:
                // Only status 0xF2 completes here; other statuses for 0x40 are ignored.
                if (msg[0] == (byte) 0xF2) {
                    callbackManager.fireCallback(KeyPresentSuccessCallback.class, null);
                    machine.succeed();
                }
                break;
            case 0x42:
                storeSharedSecret(machine);
                break;
            case 0x38:
                lockController.requestVerification();
                break;
            case 0x24:
                // Statuses other than 0xF0 and 0x01 leave the exchange undecided.
                switch (msg[0]) {
                    case (byte) 0xF0:
                        machine.exchangeRejected();
                        break;
                    case (byte) 0x01:
                        machine.exchangeAccepted();
                        break;
                }
        }
    }

    @Override
    public void onStep(KeyPresentMachine2 machine, int timeNum, int timeDen) {
        byte[] mobileDevicePublicCert = dataDelegate.getMobileDevicePublicCertificate();
        protocolChannel.send(mobileDevicePublicCert);
    }

    @Override
    public void onResult(KeyPresentMachine2 machine, int timeNum, int timeDen) {
        // Each received chunk is appended; computeHmac later mixes and hashes the whole
        // transcript.
        transcript = ByteUtil.appendBytes(transcript, protocolChannel.getReceivedData());
    }

    @Override
    public void onFinish(KeyPresentMachine2 machine, int timeNum, int timeDen) {
        // If onLockStatus has not run, sequenceBytes is null and the transcript is hashed unmixed.
        computedHmac = computeHmac(sequenceBytes, connectionInfo.getSharedSecret());
        protocolChannel.send(computedHmac);
    }

    @Override
    public void onLockStatus(KeyPresentMachine2 machine, long numDropped, int state) {
        // putInt writes big-endian, so array()[0] is the highest-order byte of the truncated
        // count. For example, numDropped 0x02000003 sends {0,0,0,0x02}, and any count below 2^24
        // sends {0,0,0,0}.
        ByteBuffer sequence = ByteBuffer.allocate(4);
        sequence.putInt((int) numDropped); //use only 1 byte.
        sequenceBytes = new byte[] {0x00, 0x00, 0x00, sequence.array()[0]};
        protocolChannel.send(sequenceBytes);
    }


    @Override
    public void onExit(KeyPresentMachine2 machine, int timeNum, int timeDen) {

    }
}
