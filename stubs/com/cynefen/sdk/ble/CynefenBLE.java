// Stand-in for the Cynefen passes SDK (no registry serves it): the credential transfer engine. The credential JSON goes out in STLV segments
// (sequence, last-flag, length, up to 17 bytes); each reader notification acknowledges the segment before it.
package com.cynefen.sdk.ble;

import com.cynefen.sdk.ble.models.Stlv;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CynefenBLE {
    private static final int SEGMENT = 17;
    private static final List<byte[]> segments = new ArrayList<>();
    private static int next;
    private static boolean awaitingAck;

    private CynefenBLE() {}

    static synchronized void startTransaction(String readerHandle, String jsonCredentials) {
        segments.clear();
        next = 0;
        awaitingAck = false;
        byte[] data = jsonCredentials.getBytes(StandardCharsets.UTF_8);
        for (int start = 0, seq = 0; start < data.length; start += SEGMENT, seq++) {
            byte[] value = Arrays.copyOfRange(data, start, Math.min(data.length, start + SEGMENT));
            byte[] packet = new byte[value.length + 3];
            packet[0] = (byte) seq;
            packet[1] = (byte) (start + SEGMENT >= data.length ? 1 : 0);
            packet[2] = (byte) value.length;
            System.arraycopy(value, 0, packet, 3, value.length);
            segments.add(packet);
        }
    }

    static synchronized void provideResponse(byte[] notification) {
        awaitingAck = false;
    }

    static synchronized boolean hasNextMessage() {
        return !awaitingAck && next < segments.size();
    }

    static synchronized String getNextMessage() {
        if (!hasNextMessage()) return null;
        awaitingAck = true;
        return new Gson().toJson(new Stlv(segments.get(next++)));
    }

    static synchronized void endTransaction() {
        segments.clear();
        next = 0;
        awaitingAck = false;
    }
}
