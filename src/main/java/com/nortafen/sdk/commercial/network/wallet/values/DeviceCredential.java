/*
 * Immutable value for one device credential in which only the id must be non-null; every other
 * field may be null, except capabilities, which becomes an empty list when none is given. The
 * hand-written Moshi adapter reads a JSON object into ten slots through an index table, then calls
 * create, putting UNKNOWN in place of a missing type or status. It writes the ten names back in
 * the same fixed order. equals and hashCode both cover all ten fields.
 */
package com.nortafen.sdk.commercial.network.wallet.values;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A credential the wallet holds for this device, with its organization and capabilities. The
 * JSON names are the snake_case column names of the device_credential table.
 */
public final class DeviceCredential {

    /** Sent on the wire as the ordinal (CredentialTypeAdapter), stored as the name. */
    public enum CredentialType { UNKNOWN }

    /** Sent on the wire in lower case (CredentialStatusAdapter), stored as the name. */
    public enum CredentialStatus { CREATED, UNKNOWN }

    private final String id;
    private final CredentialType credentialType;
    private final String facilityCode;
    private final String cardNumber;
    private final String credentialData;
    /**
     * Boxed, so an absent bit length stays null rather than 0.
     */
    private final Integer credentialDataBitLength;
    private final String label;
    private final Organization organization;
    /**
     * Never null, because the constructor replaces a null list with an empty one.
     */
    private final List<Capability> capabilities;
    private final CredentialStatus status;

    private DeviceCredential(String id, CredentialType credentialType, String facilityCode, String cardNumber,
                             String credentialData, Integer credentialDataBitLength, String label,
                             Organization organization, List<Capability> capabilities, CredentialStatus status) {
        // The id is the only field checked; a null id throws NullPointerException with the message
        // "Null id".
        this.id = Objects.requireNonNull(id, "Null id");
        this.credentialType = credentialType;
        this.facilityCode = facilityCode;
        this.cardNumber = cardNumber;
        this.credentialData = credentialData;
        this.credentialDataBitLength = credentialDataBitLength;
        this.label = label;
        this.organization = organization;
        // Replacing null lets equals and hashCode use capabilities without a null check; a list
        // that is passed in is stored as given, not copied.
        this.capabilities = capabilities == null ? Collections.emptyList() : capabilities;
        this.status = status;
    }

    /**
     * Used by the JSON adapter; it only forwards to the private constructor.
     */
    public static DeviceCredential create(String id, CredentialType credentialType, String facilityCode,
                                          String cardNumber, String credentialData, Integer credentialDataBitLength,
                                          String label, Organization organization, List<Capability> capabilities,
                                          CredentialStatus status) {
        return new DeviceCredential(id, credentialType, facilityCode, cardNumber, credentialData,
                credentialDataBitLength, label, organization, capabilities, status);
    }

    public String getId() { return id; }
    public CredentialType getCredentialType() { return credentialType; }
    public String getFacilityCode() { return facilityCode; }
    public String getCardNumber() { return cardNumber; }
    public String getCredentialData() { return credentialData; }
    public Integer getCredentialDataBitLength() { return credentialDataBitLength; }
    public String getLabel() { return label; }
    public Organization getOrganization() { return organization; }
    public List<Capability> getCapabilities() { return capabilities; }
    public CredentialStatus getStatus() { return status; }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so null is rejected here as well.
        if (!(o instanceof DeviceCredential)) return false;
        DeviceCredential d = (DeviceCredential) o;
        // credentialType and status are enums and compare with ==; the nullable fields go through
        // Objects.equals, and capabilities, which is never null, through its own equals.
        return id.equals(d.id) && credentialType == d.credentialType && Objects.equals(facilityCode, d.facilityCode)
                && Objects.equals(cardNumber, d.cardNumber) && Objects.equals(credentialData, d.credentialData)
                && Objects.equals(credentialDataBitLength, d.credentialDataBitLength) && Objects.equals(label, d.label)
                && Objects.equals(organization, d.organization) && capabilities.equals(d.capabilities) && status == d.status;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal credentials hash equal.
        return Objects.hash(id, credentialType, facilityCode, cardNumber, credentialData, credentialDataBitLength,
                label, organization, capabilities, status);
    }

    /**
     * Builds a new adapter on each call, and each adapter looks up its four nested adapters from
     * moshi once.
     */
    public static JsonAdapter<DeviceCredential> typeAdapter(Moshi moshi) {
        return new MoshiJsonAdapter(moshi);
    }

    private static final class MoshiJsonAdapter extends JsonAdapter<DeviceCredential> {
        /**
         * Each name's index here is the slot that fromJson fills, so "card_number" is 3 and
         * "status" is 9; this order must stay in step with the arguments of create.
         */
        private static final JsonReader.Options NAMES = JsonReader.Options.of("id", "credential_type",
                "facility_code", "card_number", "credential_data", "credential_data_bit_length", "label",
                "organization", "capabilities", "status");
        private final JsonAdapter<CredentialType> typeAdapter;
        private final JsonAdapter<Organization> organizationAdapter;
        private final JsonAdapter<List<Capability>> capabilitiesAdapter;
        private final JsonAdapter<CredentialStatus> statusAdapter;

        MoshiJsonAdapter(Moshi moshi) {
            typeAdapter = moshi.adapter(CredentialType.class);
            organizationAdapter = moshi.adapter(Organization.class);
            capabilitiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Capability.class));
            statusAdapter = moshi.adapter(CredentialStatus.class);
        }

        @Override
        public DeviceCredential fromJson(JsonReader reader) throws IOException {
            // One slot per field, all null at first, so keys missing from the JSON stay null.
            Object[] v = new Object[10];
            reader.beginObject();
            while (reader.hasNext()) {
                int i = reader.selectName(NAMES);
                // -1 marks a key not in NAMES; selectName leaves that name unread, so it must be
                // skipped before its value.
                if (i == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                } else if (i == 1) {
                    v[i] = typeAdapter.fromJson(reader);
                } else if (i == 5) {
                    // nextInt throws on a number that is not a whole int, such as 3.5, or one
                    // beyond the int range.
                    v[i] = reader.nextInt();
                } else if (i == 7) {
                    v[i] = organizationAdapter.fromJson(reader);
                } else if (i == 8) {
                    v[i] = capabilitiesAdapter.fromJson(reader);
                } else if (i == 9) {
                    v[i] = statusAdapter.fromJson(reader);
                } else {
                    // Slots 0, 2, 3, 4 and 6 are read as strings; nextString also accepts a number
                    // and returns its text, so 1234 gives "1234".
                    v[i] = reader.nextString();
                }
            }
            reader.endObject();
            // Capabilities that were missing stay null here and become an empty list in the
            // constructor.
            @SuppressWarnings("unchecked") List<Capability> capabilities = (List<Capability>) v[8];
            // A missing id reaches the constructor as null and throws; for example, {"id":"a"}
            // gives type UNKNOWN, status UNKNOWN, no capabilities and null elsewhere.
            return create((String) v[0], v[1] == null ? CredentialType.UNKNOWN : (CredentialType) v[1],
                    (String) v[2], (String) v[3], (String) v[4], (Integer) v[5], (String) v[6],
                    (Organization) v[7], capabilities,
                    v[9] == null ? CredentialStatus.UNKNOWN : (CredentialStatus) v[9]);
        }

        @Override
        public void toJson(JsonWriter writer, DeviceCredential value) throws IOException {
            writer.beginObject();
            // Fields are written in NAMES order, though fromJson accepts keys in any order.
            writer.name("id").value(value.id);
            writer.name("credential_type");
            typeAdapter.toJson(writer, value.credentialType);
            writer.name("facility_code").value(value.facilityCode);
            writer.name("card_number").value(value.cardNumber);
            writer.name("credential_data").value(value.credentialData);
            writer.name("credential_data_bit_length").value(value.credentialDataBitLength);
            writer.name("label").value(value.label);
            writer.name("organization");
            organizationAdapter.toJson(writer, value.organization);
            writer.name("capabilities");
            capabilitiesAdapter.toJson(writer, value.capabilities);
            writer.name("status");
            statusAdapter.toJson(writer, value.status);
            writer.endObject();
        }
    }
}
