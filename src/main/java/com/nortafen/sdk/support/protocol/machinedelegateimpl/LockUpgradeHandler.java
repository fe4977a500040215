/*
 * Streams a firmware image to the lock in chunks of up to 256 bytes. onReady sends the upgrade
 * header. onKeySent sends a 4-byte little-endian header giving the length and CRC of the chunk at
 * the current offset, and onCompleted sends that chunk, advances the offset by 256 and reports
 * percent progress. onCode handles replies that can move the offset, prompt the next step or mark
 * verification complete. upgradeOffset is the cursor shared by these steps, so onKeySent and
 * onCompleted describe the same chunk only if nothing changes the offset between them.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol2.KeyPresentListener;
import com.nortafen.sdk.support.protocol2.KeyPresentResponder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;

class LockUpgradeHandler implements KeyPresentListener {

    private DataDelegate dataDelegate;

    private MessageBuffer protocolChannel;

    private CryptoDelegate cryptoDelegate;

    private UniKeyProtocolCallbackManager callbackManager;

    private ConnectionInfo connectionInfo;

    /**
     * Position in the image where the next chunk starts. onCompleted moves it by 256, and replies
     * 0x9d and 0x98 that carry a positive offset move it as well.
     */
    private int upgradeOffset = 0;

    private boolean upgradeComplete = false;

    public LockUpgradeHandler(
            MessageBuffer protocolChannel,
            DataDelegate dataDelegate,
            CryptoDelegate cryptoDelegate,
            ConnectionInfo connectionInfo,
            UniKeyProtocolCallbackManager callbackManager) {
        this.dataDelegate = dataDelegate;
        this.protocolChannel = protocolChannel;
        this.cryptoDelegate = cryptoDelegate;
        this.connectionInfo = connectionInfo;
        this.callbackManager = callbackManager;
    }

    /**
     * Creates an upgrade chunk header - data that must be sent to the device preceding each chunk
     * of firmware data. Includes length of upcoming chunk, and CRC for the chunk.
     * <p>
     * chunk array is the next chunk of firmware about to be sent
     * offset is the current position in the firmware (start of upcoming chunk)
     * chunkSuffix is where the chunk ends (end of upcoming chunk)
     */
    private byte[] buildChunkHeader(byte[] chunk, int offset, int chunkSuffix) {
        short crc16 = cryptoDelegate.computeCRC(chunk);
        ByteBuffer header = ByteBuffer.allocate(2 + 2);
        header.order(ByteOrder.LITTLE_ENDIAN);
        // For example, offset 512 and chunkSuffix 700 give length 188, written as bytes BC 00,
        // followed by the CRC, low byte first.
        header.putShort((short) (chunkSuffix - offset));
        header.putShort(crc16);
        return header.array();
    }

    @Override
    public void onReady(KeyPresentResponder kpResponder) {
        byte[] upgradeInfo = dataDelegate.getUpgradeHeader();
        protocolChannel.send(upgradeInfo);
    }

    @Override
    public void onKeySent(KeyPresentResponder kpResponder) {

        byte[] upgradeImage = dataDelegate.getUpgradeImage();

        byte[] build = null;
        if (upgradeImage != null) {
            int chunkEnd;
            // The last chunk is clipped to the image. For example, a 700-byte image at offset 512
            // gives 768 > 700, so chunkEnd is 700 and the chunk is 188 bytes.
            if (upgradeOffset + 256 > upgradeImage.length) {
                chunkEnd = upgradeImage.length;
            } else {
                chunkEnd = upgradeOffset + 256;
            }
            byte[] phrase = Arrays.copyOfRange(upgradeImage, upgradeOffset, chunkEnd);
            build = buildChunkHeader(phrase, upgradeOffset, chunkEnd);
        }

        // A missing image sends null instead of a header.
        protocolChannel.send(build);
    }

    @Override
    public void onCompleted(KeyPresentResponder kpResponder) {

        byte[] upgradeImage = dataDelegate.getUpgradeImage();

        byte[] firmwareBytes = null;
        if (upgradeImage != null) {
            int chunkEnd;
            if (upgradeOffset + 256 > upgradeImage.length) {
                chunkEnd = upgradeImage.length;
            } else {
                chunkEnd = upgradeOffset + 256;
            }
            firmwareBytes = Arrays.copyOfRange(upgradeImage, upgradeOffset, chunkEnd);

            // Advances a full 256 even after a shorter final chunk. A 700-byte image therefore
            // sees offsets 0, 256, 512 and then 768.
            upgradeOffset += 256;

            // Integer percent of bytes sent. For a 700-byte image, chunkEnd 256 gives 36, 512
            // gives 73 and 700 gives 100.
            int percent = (chunkEnd * 100) / dataDelegate.getUpgradeImage().length;

            callbackManager.fireCallback(LockUpgradeProgressCallback.class, new LockUpgradeProgressResult(percent));

        }
        protocolChannel.send(firmwareBytes);
    }

    @Override
    public void onCode(KeyPresentResponder responder, int stepNumber) {
        byte[] msg = protocolChannel.getReceivedData();
        if (msg == null || msg.length < 4) {
            return;
        }
        // The view shares msg's array, so the absolute put below overwrites msg[3] itself.
        ByteBuffer header = ByteBuffer.wrap(msg, 0, 4);

        switch (msg[3]) {
            case (byte) 0x9e:
                //upgrade is complete
                UUID clientId = connectionInfo.getClientId();
                String devicePermissionId = dataDelegate.getUniKeyDevicePermissionId(clientId);
                LockUpgradeImageVerifiedResult callbackResult = new LockUpgradeImageVerifiedResult(
                        clientId.toString(),
                        dataDelegate.getUpgradeVersion(),
                        devicePermissionId);

                callbackManager.fireCallback(
                        LockUpgradeImageVerifiedCallback.class,
                        callbackResult);

                // The completion flag is set, and the responder is then ended through notifyError.
                upgradeComplete = true;
                responder.notifyError();
                break;
            case (byte) 0x9d:
                header.order(ByteOrder.LITTLE_ENDIAN);
                // Zeroing the type byte leaves bytes 0–2 as a 24-bit little-endian offset. For
                // example, 00 04 00 9d reads as 1024.
                header.put(3, (byte) 0);
                int newOffset = header.getInt();
                // A zero offset keeps the current position.
                if (newOffset > 0) {
                    upgradeOffset = newOffset;
                }
                responder.notifyWait();
                break;
            case (byte) 0x98:
                header.order(ByteOrder.LITTLE_ENDIAN);
                header.put(3, (byte) 0);
                int resOff = header.getInt();
                if (resOff > 0) {
                    upgradeOffset = resOff;
                }
                responder.notifyProcess();
                break;
            case (byte) 0x97:
                // Any status other than 1 is ignored.
                if (msg[0] == 1) {
                    responder.notifyWrite();
                }
                break;
        }
    }

    /**
     * True only after a 0x9e reply; no method here resets it.
     */
    public boolean isUpgradeComplete() {
        return upgradeComplete;
    }

}
