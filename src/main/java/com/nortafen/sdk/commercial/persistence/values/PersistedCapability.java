/*
 * Holds one capability row as read from the database. FACTORY builds instances through the private
 * constructor and converts type and status with enum column adapters. SELECT_ALL_MAPPER is that
 * factory's row mapper, built once and shared.
 */
package com.nortafen.sdk.commercial.persistence.values;

import com.nortafen.db.generated.model.CapabilityModel;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.squareup.sqldelight.prerelease.EnumColumnAdapter;
import com.squareup.sqldelight.prerelease.RowMapper;

/** One stored capability row; type and status are stored as their constant names. */
public final class PersistedCapability implements CapabilityModel {
    public static final CapabilityModel.Factory<PersistedCapability> FACTORY = new CapabilityModel.Factory<>(
            PersistedCapability::new, EnumColumnAdapter.create(Capability.Type.class),
            EnumColumnAdapter.create(Capability.Availability.class));
    /**
     * Must stay below FACTORY: static fields are set in textual order, and a FACTORY that was
     * still null would make this line throw.
     */
    public static final RowMapper<PersistedCapability> SELECT_ALL_MAPPER = FACTORY.queries.rowMapper();

    private final String deviceCredential;
    private final Capability.Type type;
    private final Capability.Availability status;

    /**
     * Private, so rows are created only through the method reference handed to the factory.
     */
    private PersistedCapability(String deviceCredential, Capability.Type type, Capability.Availability status) {
        this.deviceCredential = deviceCredential;
        this.type = type;
        this.status = status;
    }

    @Override public String device_credential() { return deviceCredential; }

    @Override public Capability.Type type() { return type; }

    @Override public Capability.Availability status() { return status; }
}
