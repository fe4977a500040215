/*
 * Reads a battery event whose time arrives under the key timeStamp and checks that it lands in
 * getTimestamp.
 */
package com.nortafen.sdk.residential.network.client.locks;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import org.junit.Test;

/** A battery event under Event's keys, read and written back. */
public class BatteryEventJsonAdapterTest {
    @Test
    public void batteryEventReadsEventsTimeStamp() throws Exception {
        BatteryEventJsonAdapter adapter = new BatteryEventJsonAdapter(new Moshi.Builder().build());
        String json = "{\"data\":80.0,\"event\":6,\"count\":1,\"userId\":\"u1\",\"timeStamp\":1700}";
        BatteryEvent event = adapter.fromJson(json);
        assertEquals(1700L, event.getTimestamp());
        // An exact string match: the adapter must write back the same key order, the timeStamp
        // spelling and 80.0 as written.
        assertEquals(json, adapter.toJson(event));
    }
}
