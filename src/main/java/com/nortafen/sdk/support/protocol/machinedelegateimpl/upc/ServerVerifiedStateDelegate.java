package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc;

import android.util.Base64;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;

/**
 * Runs the server-verified exchange. It sends a verify request, passes the signed data from the
 * reply to the data delegate, and then returns the resulting challenge hash to the device.
 */
public class ServerVerifiedStateDelegate {

    private final UniKeyProtocolCallbackManager callbackManager;
    private final MessageBuffer messageBuffer;
    private final DataDelegate dataDelegate;
    private final ConnectionInfo connectionInfo;
    private final CertProvider certProvider;
    private final LoggingCertificateSigner certSigner;
    private final SdkDataStore dataStore;

    /**
     * Set asynchronously by the verifyLockPermission callback. It is null until then and is
     * cleared whenever a new verification starts.
     */
    private String challengeHash;

    public ServerVerifiedStateDelegate(MessageBuffer messageBuffer,
                                       DataDelegate dataDelegate,
                                       UniKeyProtocolCallbackManager callbackManager,
                                       ConnectionInfo connectionInfo,
                                       CertProvider certProvider,
                                       LoggingCertificateSigner certSigner,
                                       SdkDataStore dataStore) {
        this.messageBuffer = messageBuffer;
        this.dataDelegate = dataDelegate;
        this.callbackManager = callbackManager;
        this.connectionInfo = connectionInfo;
        this.certProvider = certProvider;
        this.certSigner = certSigner;
        this.dataStore = dataStore;
    }

    /**
     * Sends the verify request to the device.
     */
    public void sendVerifyRequest() {
        UniKeyCertificate verifyReq = certProvider.buildCertificate();

        verifyReq.putData((byte) -74, (byte) 58);

        certSigner.signCertificate(verifyReq);
        byte[] dataToUnikeyDevice = verifyReq.asByteArray();
        messageBuffer.send(dataToUnikeyDevice);
    }

    /**
     * Handles the device's response to the verify request and asks the data delegate to verify the signed data.
     *
     * @param protocol            Protocol to advance or finish.
     * @param targetResponseBytes Bytes of the response certificate.
     */
    public void handleVerifyResponse(CertificateProtocol protocol, byte[] targetResponseBytes) {
        // Create a certificate and verify the signature
        UniKeyCertificate verifyResp = new UniKeyCertificate(targetResponseBytes);

        // A response that fails signature verification ends the protocol before any of its
        // contents are read.
        if (!certSigner.verifyCertificate(verifyResp)) {
            protocol.finish();
            return;
        }

        // A true return from handleResultCode ends the exchange here.
        if (ResultCodeKt.handleResultCode(connectionInfo,
                                          dataStore,
                                          callbackManager,
                                          verifyResp.getResult())) {
            protocol.finish();
            return;
        }

        // Extract certificate data
        byte[] clientNonce = verifyResp.getData((byte) 23);
        // The nonce from each accepted response replaces the previous one in ConnectionInfo.
        connectionInfo.setLatestClientNonce(clientNonce);

        byte[] signedData = verifyResp.getData((byte) -102);
        challengeHash = null;
        // The protocol advances before the permission check starts, so the state response may
        // arrive before challengeHash is set. handleStateResponse checks for that case.
        protocol.onVerifyResponseHandled();

        final String permissionId = dataDelegate.getUniKeyDevicePermissionId(connectionInfo.getClientId());
        dataDelegate.verifyLockPermission(connectionInfo.getClientId(),
                                          permissionId,
                                          signedData,
                                          new LockVerifyPermissionCallback() {
                                              @Override
                                              public void onResult(LockVerifyPermissionResult challengeResponse) {
                                                  challengeHash = challengeResponse.getChallengeHash();
                                              }
                                          });
    }

    /**
     * Sends the verify request again.
     */
    public void restartVerification() {
        // challengeHash is kept, so a hash obtained earlier still counts for the next state
        // response.
        sendVerifyRequest();
    }

    /**
     * Handles the device's state response and advances the protocol depending on whether a challenge hash is known.
     *
     * @param protocol               Protocol to advance or finish.
     * @param challengeResponseBytes Bytes of the response certificate.
     */
    public void handleStateResponse(CertificateProtocol protocol, byte[] challengeResponseBytes) {
        // Create a certificate and verify the signature
        UniKeyCertificate stateResponseCert = new UniKeyCertificate(challengeResponseBytes);

        if (!certSigner.verifyCertificate(stateResponseCert)) {
            protocol.finish();
            return;
        }

        if (ResultCodeKt.handleResultCode(connectionInfo,
                                          dataStore,
                                          callbackManager,
                                          stateResponseCert.getResult())) {
            protocol.finish();
            return;
        }

        byte[] clientNonce = stateResponseCert.getData((byte) 23);
        connectionInfo.setLatestClientNonce(clientNonce);

        // Without a challenge hash there is nothing to report back yet.
        if (challengeHash == null) {
            protocol.onChallengeHashMissing();
        } else {
            protocol.onChallengeHashReady();
        }
    }

    /**
     * Sends the challenge hash back to the device.
     */
    public void sendChallengeResponse() {
        // Build request for reporting back the challenge result
        UniKeyCertificate verifyReq = certProvider.buildCertificate();

        // Only valid after onChallengeHashReady, because challengeHash must be non-null Base64
        // text here.
        byte[] challengeResponseData = Base64.decode(challengeHash, Base64.NO_WRAP);
        verifyReq.putData((byte) -102, challengeResponseData);

        certSigner.signCertificate(verifyReq);
        byte[] dataToUnikeyDevice = verifyReq.asByteArray();
        messageBuffer.send(dataToUnikeyDevice);
    }
}
