/*
 * Builds a Moshi instance from the generated AutoValue factory, three adapters for capability,
 * credential type and credential status, and a Kotlin reflection factory added with addLast.
 * Because of addLast, Moshi asks that factory only after the others. The test reads a credential
 * as the server sends it, checks the enum mapping and the nested organization and capability
 * values, then writes the credential and reads it back.
 */
package com.nortafen.sdk.commercial;

import static org.junit.Assert.assertEquals;

import com.nortafen.sdk.commercial.network.wallet.values.CapabilityJsonAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.CredentialStatusAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.CredentialTypeAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.common.compatibility.adapter.AutoValueMoshi_JsonAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.Test;

/** A wallet credential as the server sends it, read and written with the SDK's Moshi setup. */
public class DeviceCredentialJsonTest {
    private final Moshi moshi = new Moshi.Builder()
            .add(new AutoValueMoshi_JsonAdapterFactory())
            .add(new CapabilityJsonAdapter())
            .add(new CredentialTypeAdapter())
            .add(new CredentialStatusAdapter())
            .addLast(new KotlinJsonAdapterFactory())
            .build();

    @Test
    public void credentialRoundTrips() throws Exception {
        JsonAdapter<DeviceCredential> adapter = moshi.adapter(DeviceCredential.class);
        // The trailing extra key matches no property, and the read still succeeds, so unknown keys
        // are skipped.
        DeviceCredential credential = adapter.fromJson("{\"id\":\"c1\",\"credential_type\":7,\"facility_code\":\"12\","
                + "\"card_number\":\"3456\",\"credential_data_bit_length\":26,\"label\":\"Lobby\","
                + "\"organization\":{\"id\":\"o1\",\"name\":\"Acme\"},"
                + "\"capabilities\":[{\"type\":\"card_data\",\"status\":\"available\"}],\"status\":\"created\",\"extra\":1}");
        assertEquals("c1", credential.getId());
        // Unknown type ordinals read as UNKNOWN; the status is matched ignoring case.
        assertEquals(DeviceCredential.CredentialType.UNKNOWN, credential.getCredentialType());
        assertEquals(DeviceCredential.CredentialStatus.CREATED, credential.getStatus());
        // The bit length is a boxed Integer, so it is compared with Integer.valueOf rather than as
        // an int.
        assertEquals(Integer.valueOf(26), credential.getCredentialDataBitLength());
        assertEquals("Acme", credential.getOrganization().getName());
        assertEquals("card_data", credential.getCapabilities().get(0).getType().toString());
        // Round trip: this equality holds only if every value read above is written under keys
        // that read back to equal values.
        assertEquals(credential, adapter.fromJson(adapter.toJson(credential)));
    }
}
