/*
 * Relays a lock permission check through the server. onReceive accumulates the lock's data, and
 * onResponse passes it with the client's permission id to dataDelegate.verifyLockPermission. The
 * asynchronous result stores a Base64 challenge hash and calls notifyProcess on the stored
 * machine, and onStart decodes that hash and sends it to the lock. onStep advances the machine
 * when byte 3 is 0x38 or 0x39 and the status is 0x01. Most callbacks overwrite responder, so the
 * asynchronous result reaches whichever machine called last.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import android.util.Base64;

import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol2.PermissionVerificationListener;
import com.nortafen.sdk.support.protocol2.ServerVerificationMachine;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.UUID;

class PermissionVerificationHandler implements PermissionVerificationListener {

    private DataDelegate dataDelegate;

    private MessageBuffer protocolChannel;

    private LockVerifyPermissionCallback permissionCallback;

    /**
     * Written by the verification result; onStart expects it to be set beforehand.
     */
    private String challengeHash;

    private ConnectionInfo connectionInfo;

    private byte[] receivedData;

    /**
     * The machine that the asynchronous verification result notifies.
     */
    private ServerVerificationMachine responder;

    PermissionVerificationHandler(
            DataDelegate dataDelegate,
            MessageBuffer protocolChannel,
            ConnectionInfo connectionInfo,
            UniKeyProtocolCallbackManager callbackManager) {

        this.dataDelegate = dataDelegate;
        this.protocolChannel = protocolChannel;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public void onStart(final ServerVerificationMachine machine) {

        responder = machine;

        // Flag 0 is Base64.DEFAULT decoding.
        byte[] challenge = Base64.decode(challengeHash, 0);

        protocolChannel.send(challenge);

    }

    @Override
    public void onStep(ServerVerificationMachine machine, int timeNum) {

        byte[] msg = protocolChannel.getReceivedData();

        if (msg == null || msg.length < 4) {
            return;
        }

        // Other message types, and other statuses for these two, leave the machine unchanged.
        switch (msg[3]) {
            case (byte) 0x38:
                if (msg[0] == 0x01) {
                    machine.notifyAccepted();
                }
                break;
            case (byte) 0x39:
                if (msg[0] == 0x01) {
                    machine.notifyNext();
                }
                break;
        }

    }

    private void verifyPassword(ServerVerificationMachine machine) {

        responder = machine;

        UUID clientId = connectionInfo.getClientId();

        // Everything accumulated so far is sent; receivedData is not cleared afterwards.
        byte[] challengeResponse = receivedData;

        String permissionId = dataDelegate.getUniKeyDevicePermissionId(clientId);

        // Kept in a field and passed to verifyLockPermission; its onResult reads the machine from
        // the responder field.
        permissionCallback = new LockVerifyPermissionCallback() {
            @Override
            public void onResult(LockVerifyPermissionResult result) {
                challengeHash = result.getChallengeHash();
                responder.notifyProcess();
            }
        };

        dataDelegate.verifyLockPermission(clientId, permissionId, challengeResponse, permissionCallback);

    }

    @Override
    public void onPrepare(ServerVerificationMachine machine) {

        responder = machine;

        // An empty payload is sent for this step.
        byte[] prep = {};

        protocolChannel.send(prep);

    }

    @Override
    public void onRequest(ServerVerificationMachine machine) {

        responder = machine;

        byte[] request = {};

        protocolChannel.send(request);
    }

    @Override
    public void onWait(ServerVerificationMachine machine) {

        responder = machine;

        byte[] multiByte = connectionInfo.getMultiByteCommand();

        // The machine is advanced before the multi-byte command is sent.
        machine.notifyNext();
        protocolChannel.send(multiByte);

    }

    @Override
    public void onResponse(ServerVerificationMachine machine) {

        verifyPassword(machine);
    }

    @Override
    public void onReceive(ServerVerificationMachine machine) {

        receivedData = ByteUtil.appendBytes(receivedData, protocolChannel.getReceivedData());

    }
}
