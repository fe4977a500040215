package com.cynefen.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.cynefen.sdk.ble.models.Stlv;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CynefenBLETest {

    @Test
    public void credentialGoesOutInAcknowledgedSegments() {
        String json = "{\"userId\":\"u-1\",\"credential\":\"abcdefghijklmnop\"}";
        CynefenBLE.startTransaction("reader", json);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        int seq = 0;
        while (CynefenBLE.hasNextMessage()) {
            byte[] packet = new Gson().fromJson(CynefenBLE.getNextMessage(), Stlv.class).getTransmitBytes();
            assertEquals(seq++, packet[0]);
            assertFalse("a segment waits for the reader's answer", CynefenBLE.hasNextMessage());
            received.write(packet, 3, packet[2]);
            if (packet[1] == 1) assertEquals(json.length(), received.size());
            CynefenBLE.provideResponse(new byte[] {0});
        }
        assertEquals(3, seq);
        assertEquals(json, new String(received.toByteArray(), StandardCharsets.UTF_8));
        CynefenBLE.endTransaction();
        assertNull(CynefenBLE.getNextMessage());
    }
}
