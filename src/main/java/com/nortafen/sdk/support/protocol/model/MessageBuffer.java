/*
 * Keeps the last bytes sent to the device and the last bytes received from it, each overwritten by
 * the next one. Each array is also logged as labeled hex through Diagnostics. The base constructor
 * is private, so only the nested ReceiveBuffer can be created. ReceiveBuffer adds storing received
 * bytes and reading back the sent bytes, so its holder sees both directions while delegates only
 * send.
 */
package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.support.util.ByteUtil;
import com.nortafen.sdk.support.util.Diagnostics;

public class MessageBuffer {
    protected byte[] receivedData;
    protected byte[] sentData;

    private LabeledHexLog sendLog = new LabeledHexLog("Send: ");

    private MessageBuffer() {
        // No-op. Only the nested receive buffer creates instances.
    }

    /**
     * One log object per direction is reused: its data is replaced before each event is logged.
     */
    private static void logBuffer(LabeledHexLog log, byte[] data) {
        log.setData(data);
        Diagnostics.logEvent(log);
    }

    public void send(byte[] responseData) {
        logBuffer(sendLog, responseData);
        sentData = responseData;
    }

    public byte[] getReceivedData() {
        return receivedData;
    }

    private static class LabeledHexLog implements Diagnostics.Event2 {
        private String label;
        private byte[] data;

        LabeledHexLog(String label) {
            this.label = label;
        }

        @Override
        public String describe() {
            return label + ByteUtil.bytesToHex(data);
        }

        public void setData(byte[] data) {
            this.data = data;
        }
    }

    static class ReceiveBuffer extends MessageBuffer {
        private LabeledHexLog receivedLog = new LabeledHexLog("Recv: ");

        ReceiveBuffer() {
            super();
        }

        void storeReceived(byte[] data) {
            logBuffer(receivedLog, data);
            receivedData = data;
        }

        byte[] getSentData() {
            return sentData;
        }

    }
}
