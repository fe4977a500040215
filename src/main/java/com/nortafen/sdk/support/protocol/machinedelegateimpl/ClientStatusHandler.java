/*
 * Drives the client status exchange. onEventPair appends received chunks to a transcript, and
 * onActive turns that transcript into an HMAC-SHA256 keyed by the shared secret after mixing in
 * the connection's multi-byte command. onCode sends four zero bytes and onCodePair sends that
 * HMAC. enterState dispatches each incoming message on its byte 3 to the state context. The lock
 * state taken from byte 2 of some messages is later used to build the HardwareInfo in success
 * callbacks. Every received message is also stored as the connection's latest client status, the
 * value ChallengeResponseHandler reads back through getLatestClientStatus.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus;
import com.nortafen.sdk.residential.persistence.MainPowerStatus;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback;
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.PostLegacyEventCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.DoorPosition;
import com.nortafen.sdk.support.protocol.model.HardwareInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol2.StateContext;
import com.nortafen.sdk.support.protocol2.Transitions;
import com.nortafen.sdk.support.util.ByteUtil;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

class ClientStatusHandler implements Transitions {

    private ConnectionInfo connectionInfo;
    private final SdkDataStore dataStore;

    private MessageBuffer protocolChannel;

    private UniKeyProtocolCallbackManager callbackManager;

    private byte[] hmac;
    /**
     * Built up by onEventPair. computeHmac XORs it in place, so after onActive the field no longer
     * holds the raw received bytes.
     */
    private byte[] transcript;

    /**
     * 0 means no lock state has arrived yet, and while it is 0 a successful status message
     * completes without firing callbacks. It is set from byte 2 of messages whose byte 3 is 0x02
     * or 0x12.
     */
    private int lockState = 0;

    ClientStatusHandler(
            ConnectionInfo connectionInfo,
            SdkDataStore dataStore,
            MessageBuffer protocolChannel,
            UniKeyProtocolCallbackManager callbackManager) {

        this.connectionInfo = connectionInfo;
        this.dataStore = dataStore;
        this.protocolChannel = protocolChannel;
        this.callbackManager = callbackManager;
    }

    /**
     * Expects at least 4 bytes, which enterState checks. Byte 0 is the status and byte 1 is the
     * battery level.
     */
    private void handleStatusMessage(StateContext stateContext, byte[] msg) {
        switch (msg[0]) {
            case (byte) 1:
                if (lockState != 0) {

                    // The byte is sign-extended, so values above 0x7F become negative; for
                    // example, 0xC8 yields -56.
                    Integer batteryLevel = (int) msg[1];

                    HardwareInfo hardwareInfo = new HardwareInfo(
                            connectionInfo.getClientId(),
                            connectionInfo.getClientVersion(),
                            Hardware.Companion.getStateFrom(lockState),
                            -1L,
                            batteryLevel,
                            BatteryChargeStatus.Unknown,
                            MainPowerStatus.Unknown,
                            DoorPosition.Companion.getUNKNOWN()
                    );

                    callbackManager.fireCallback(LockActionSuccessCallback.class, hardwareInfo);
                    callbackManager.fireCallback(PostLegacyEventCallback.class, hardwareInfo);

                }

                stateContext.complete();
                break;
            case (byte) 0xF0:
                // The clear operation is subscribed without waiting for its result, and the
                // context aborts immediately.
                dataStore.getClearSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.getClientId()).subscribe();
                stateContext.abort();
                break;
            default:
                // Any status other than 0x01 or 0xF0 fails the context.
                stateContext.fail();
                break;
        }
    }

    private byte[] computeHmac(byte[] theKey) {
        byte[] connectionMultiBytes = connectionInfo.getMultiByteCommand();
        // XOR covers only the overlap. For example, an 8-byte command and a 20-byte transcript
        // change transcript bytes 0–7. If either array is null, nothing is mixed.
        int mixLength = (transcript == null || connectionMultiBytes == null)
                ? 0 : Math.min(connectionMultiBytes.length, transcript.length);
        for (int i = 0; i < mixLength; i++) {
            transcript[i] ^= connectionMultiBytes[i];
        }
        byte[] hmac = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKey secretKey = new SecretKeySpec(theKey, mac.getAlgorithm());
            mac.init(secretKey);
            hmac = mac.doFinal(transcript);
        } catch (Exception ex) {
            Unilog.e(ex);
        }
        return hmac;
    }

    @Override
    public void onActive() {
        // Must come after the transcript is collected; the result is reused by onCodePair until
        // begin clears it.
        hmac = computeHmac(connectionInfo.getSharedSecret());
    }

    @Override
    public void onCode() {
        protocolChannel.send(new byte[]{0x00, 0x00, 0x00, 0x00});
    }

    @Override
    public void onCodePair() {
        protocolChannel.send(hmac);
    }

    @Override
    public void onEventPair() {
        transcript = ByteUtil.appendBytes(transcript, protocolChannel.getReceivedData());
    }

    @Override
    public void enterState(StateContext sContext) {
        byte[] msg = protocolChannel.getReceivedData();
        // Recorded before the length check, so null or short messages also replace the latest
        // client status.
        connectionInfo.setLatestClientStatus(msg);
        if (msg == null || msg.length < 4) {
            return;
        }
        switch (msg[3]) {
            case 0x04:
                handleStatusMessage(sContext, msg);
                break;
            case (byte) 0x9B:
                // Other status values leave the context where it is.
                if (msg[0] == 1) {
                    sContext.complete();
                }
                break;
            case 0x02:
                // Stored sign-extended from the byte, then the context proceeds.
                lockState = msg[2];
                sContext.proceed();
                break;
            case (byte) 0x12:
                lockState = msg[2];
                // lockState is already updated here. Statuses 0x01, 0x02, 0x0A and 0x09 report the
                // bolt position and schedule a retry, 0x05 proceeds, and any other value triggers
                // no transition.
                switch (msg[0]) {
                    case 0x01:
                    case 0x02:
                    case 0x0A:
                    case 0x09:
                        // The hardware state here comes from status byte 0, not from lockState,
                        // and the battery level is -1.
                        HardwareInfo hardwareInfo = new HardwareInfo(
                                connectionInfo.getClientId(),
                                connectionInfo.getClientVersion(),
                                Hardware.Companion.getStateFrom((int) msg[0]),
                                -1L,
                                -1,
                                BatteryChargeStatus.Unknown,
                                MainPowerStatus.Unknown,
                                DoorPosition.Companion.getUNKNOWN()
                        );
                        callbackManager.fireCallback(GetLockBoltPositionCallback.class, hardwareInfo);
                        sContext.getRetryPolicy().schedule();
                        break;
                    case 0x05:
                        sContext.proceed();
                        break;
                }
                break;
            case 0x03:
                // Byte 3 value 0x03 makes the context wait for more data. Unlisted values of byte
                // 3 are ignored.
                sContext.waitForData();
                break;
        }
    }

    @Override
    public void begin() {
        // Only the HMAC is cleared; transcript and lockState keep their values from earlier runs.
        hmac = null;
    }
}
