/*
 * Reads an event that has no data key and writes it back; the output must equal the input string
 * exactly, keeping key order and still leaving data out.
 */
package com.nortafen.sdk.residential.hardware.network;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import org.junit.Test;

/** A hardware event without data, read and written back. */
public class EventJsonJsonAdapterTest {
    @Test
    public void eventWithoutDataIsWrittenBack() throws Exception {
        EventJsonJsonAdapter adapter = new EventJsonJsonAdapter(new Moshi.Builder().build());
        String json = "{\"hardwareId\":\"h1\",\"event\":2,\"count\":1,\"userId\":\"u1\",\"timestamp\":1700}";
        assertEquals(json, adapter.toJson(adapter.fromJson(json)));
    }
}
