/*
 * Checks the BLE credential transfer in two ways. A JSON credential must go out as acknowledged
 * segments, and the service must hand a matching user's credential to a discovered reader. Both
 * tests reach private state or callbacks by reflection rather than running a real scan.
 */
package com.cynefen.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cynefen.sdk.CynefenSDK;
import com.cynefen.sdk.ble.models.CynefenBLECredential;
import com.cynefen.sdk.ble.models.Stlv;
import com.cynefen.sdk.model.CynefenConfiguration;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CynefenBLETest {

    @Test
    public void credentialGoesOutInAcknowledgedSegments() {
        // 48 characters, which the loop must receive in exactly 3 segments.
        String json = "{\"userId\":\"u-1\",\"credential\":\"abcdefghijklmnop\"}";
        CynefenBLE.startTransaction("reader", json);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        int seq = 0;
        while (CynefenBLE.hasNextMessage()) {
            // Each packet holds a sequence number, a last-segment flag and a payload length, with
            // the payload from index 3.
            byte[] packet = new Gson().fromJson(CynefenBLE.getNextMessage(), Stlv.class).getTransmitBytes();
            assertEquals(seq++, packet[0]);
            // The next segment is held back until provideResponse acknowledges this one.
            assertFalse("a segment waits for the reader's answer", CynefenBLE.hasNextMessage());
            received.write(packet, 3, packet[2]);
            // On the flagged last segment all 48 bytes must have arrived.
            if (packet[1] == 1) assertEquals(json.length(), received.size());
            CynefenBLE.provideResponse(new byte[] {0});
        }
        assertEquals(3, seq);
        assertEquals(json, new String(received.toByteArray(), StandardCharsets.UTF_8));
        CynefenBLE.endTransaction();
        // After endTransaction no message is left to send.
        assertNull(CynefenBLE.getNextMessage());
    }

    @Test
    public void anAllegionReaderIsSentTheUsersCredential() throws Exception {
        CynefenSDK.getInstance().init(RuntimeEnvironment.getApplication(), new CynefenConfiguration("client", "secret", true));
        LinkedHashMap<String, String> doors = new LinkedHashMap<>();
        doors.put("lobby", "reader-1");
        // One credential whose door map links 'lobby' to reader id 'reader-1', the same id the
        // discovery call below passes.
        CynefenBLEService service = new CynefenBLEService(Collections.singletonList(new CynefenBLECredential("u-1", "user-secret", "always", doors)), null);
        Field waited = CynefenBLEService.class.getDeclaredField("waitedLongEnough"); // the half second of listening is over
        waited.setAccessible(true);
        waited.set(service, true);
        // The discovery callback is called directly on the service's connection manager, as if the
        // reader with id 'reader-1' had been found.
        Field manager = CynefenBLEService.class.getDeclaredField("bleConnectionManager");
        manager.setAccessible(true);
        BleDevice reader = new BleDevice();
        ((BleConnectionManager) manager.get(service)).getReaderDiscovered().onReaderDiscovered(reader, "BRVO_ALL", "reader-1", -60, "BRVO_ALL:reader-1");
        // On failure the message prints the JSON the reader was given.
        assertTrue(reader.getJsonCredentials(), reader.getJsonCredentials().contains("user-secret"));
    }
}
