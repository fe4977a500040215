/*
 * Holds one device_credential row, keeping its organization as an id string. FACTORY builds rows
 * through the private constructor, with column adapters for the credential type and status.
 * SELECT_ALL_MAPPER reads the join of credentials with organizations and pairs each credential
 * with its PersistedOrganization in a WithOrg.
 */
package com.nortafen.sdk.commercial.persistence.values;

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.statement.DeviceCredential2;
import com.squareup.sqldelight.prerelease.RowMapper;

/** One stored device_credential row; the enum columns hold the constant names. */
public final class PersistedDeviceCredential implements DeviceCredential2 {
    public static final DeviceCredential2.Factory<PersistedDeviceCredential> FACTORY = new DeviceCredential2.Factory<>(
            PersistedDeviceCredential::new, new CredentialTypeColumnAdapter(), new CredentialStatusColumnAdapter());
    /**
     * Built from FACTORY, so it must come after it; it takes PersistedOrganization's queries to
     * build the organization half of each joined row.
     */
    public static final RowMapper<WithOrg> SELECT_ALL_MAPPER =
            FACTORY.queries.joinOrganization(WithOrg::new, PersistedOrganization.FACTORY.queries);

    /**
     * Pairs the two row objects of one joined result; it only holds references and does no
     * lookups.
     */
    public static final class WithOrg implements DeviceCredentialWithOrganization<PersistedDeviceCredential, PersistedOrganization> {
        private final PersistedDeviceCredential deviceCredential;
        private final PersistedOrganization organization;

        WithOrg(PersistedDeviceCredential deviceCredential, PersistedOrganization organization) {
            this.deviceCredential = deviceCredential;
            this.organization = organization;
        }

        @Override public PersistedDeviceCredential device_credential() { return deviceCredential; }

        @Override public PersistedOrganization organization() { return organization; }
    }

    private final String id;
    /**
     * Holds the organization's id as stored in the row, not the organization itself; WithOrg
     * carries the joined PersistedOrganization.
     */
    private final String organization;
    private final DeviceCredential.CredentialType credentialType;
    private final String facilityCode;
    private final String cardNumber;
    private final String credentialData;
    /**
     * Boxed, so a null column stays null rather than 0.
     */
    private final Integer credentialDataBitLength;
    private final String label;
    private final DeviceCredential.CredentialStatus status;

    /**
     * Takes the column values without checking them, so nullable columns stay null.
     */
    private PersistedDeviceCredential(String id, String organization, DeviceCredential.CredentialType credentialType,
                                      String facilityCode, String cardNumber, String credentialData,
                                      Integer credentialDataBitLength, String label, DeviceCredential.CredentialStatus status) {
        this.id = id;
        this.organization = organization;
        this.credentialType = credentialType;
        this.facilityCode = facilityCode;
        this.cardNumber = cardNumber;
        this.credentialData = credentialData;
        this.credentialDataBitLength = credentialDataBitLength;
        this.label = label;
        this.status = status;
    }

    @Override public String id() { return id; }
    @Override public String organization() { return organization; }
    @Override public DeviceCredential.CredentialType credential_type() { return credentialType; }
    @Override public String facility_code() { return facilityCode; }
    @Override public String card_number() { return cardNumber; }
    @Override public String credential_data() { return credentialData; }
    @Override public Integer credential_data_bit_length() { return credentialDataBitLength; }
    @Override public String label() { return label; }
    @Override public DeviceCredential.CredentialStatus status() { return status; }
}
