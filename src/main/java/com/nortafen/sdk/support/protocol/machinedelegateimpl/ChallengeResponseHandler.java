/*
 * Runs a challenge–response check with the client over the message channel. onStarted sends 32
 * random bytes, and each onResult call appends the latest received chunk to receivedData. onReady
 * derives the expected HMAC from that challenge, XOR-mixed with the connection's latest client
 * status and keyed by the shared secret. onLeave compares the two, fires the success or failure
 * callback and moves the responder on. onStarted must run before onReady, because onReady copies
 * the stored challenge.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.support.protocol.callback.ClientChallengeResponseFailureCallback;
import com.nortafen.sdk.support.protocol.callback.ClientChallengeResponseSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol2.ChallengeResponder;
import com.nortafen.sdk.support.protocol2.ChallengeResponseListener;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.Arrays;

class ChallengeResponseHandler implements ChallengeResponseListener {

    private ConnectionInfo connectionInfo;

    private CryptoDelegate cryptoDelegate;

    private MessageBuffer protocolChannel;

    private UniKeyProtocolCallbackManager callbackManager;

    private byte[] challenge;
    /**
     * Null until onReady computes it; onLeave compares the accumulated reply against this value.
     */
    private byte[] expectedHmac;
    /**
     * Grows with every onResult call and is not cleared anywhere in this class, so all chunks from
     * the exchange are compared as one array.
     */
    private byte[] receivedData;

    public ChallengeResponseHandler(
            ConnectionInfo connectionInfo,
            CryptoDelegate cryptoDelegate,
            MessageBuffer protocolChannel,
            UniKeyProtocolCallbackManager callbackManager) {

        this.connectionInfo = connectionInfo;
        this.protocolChannel = protocolChannel;
        this.callbackManager = callbackManager;
        this.cryptoDelegate = cryptoDelegate;

    }

    @Override
    public void onStarted() {
        challenge = cryptoDelegate.generateRandomBytes(32);

        protocolChannel.send(challenge);
    }

    @Override
    public void onResult() {
        receivedData = ByteUtil.appendBytes(receivedData, protocolChannel.getReceivedData());
    }

    @Override
    public void onReady() {
        byte[] sharedSecret = connectionInfo.getSharedSecret();

        byte latestStatus[] = connectionInfo.getLatestClientStatus();

        // Works on a copy so the XOR below leaves the stored challenge unchanged.
        byte[] filler = Arrays.copyOf(challenge, challenge.length);

        // Only the overlapping prefix is mixed. For example, a 4-byte status against the 32-byte
        // challenge changes bytes 0–3 only. A null status leaves the copy equal to the challenge.
        int mixLength = latestStatus == null ? 0 : Math.min(latestStatus.length, filler.length);
        for (int i = 0; i < mixLength; i++) {
            filler[i] ^= latestStatus[i];
        }

        expectedHmac = cryptoDelegate.computeHmac(filler, sharedSecret);
    }

    @Override
    public void onCancel(ChallengeResponder challengeResponder) {

        byte[] data = protocolChannel.getReceivedData();
        // Byte 0 and byte 3 are read below, so shorter or missing data is ignored without
        // notifying the responder.
        if (data == null || data.length < 4) {
            return;
        }
        byte op = data[3];
        byte status = data[0];

        if (op == 0x06 && status == 0x01) {
            challengeResponder.notifyProcess();
        }
    }


    @Override
    public void onLeave(ChallengeResponder challengeResponder) {
        // Byte-for-byte comparison; a reply of a different length than the HMAC counts as a
        // failure.
        if (Arrays.equals(receivedData, expectedHmac)) {
            callbackManager.fireCallback(ClientChallengeResponseSuccessCallback.class, null);
            challengeResponder.notifyWait();
        } else {
            callbackManager.fireCallback(ClientChallengeResponseFailureCallback.class, null);
            challengeResponder.notifyError();
        }
    }
}
