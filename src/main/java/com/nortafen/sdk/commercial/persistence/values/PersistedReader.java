/*
 * Holds one reader row, keeping its organization as an id string, and pairs it with its
 * PersistedOrganization for joined reads. The nested Factory owns the reader queries, which build
 * rows through the private constructor. SELECT_ALL_MAPPER reads joined rows into WithOrg, using
 * PersistedOrganization's queries for the organization side.
 */
package com.nortafen.sdk.commercial.persistence.values;

import com.nortafen.data.db.statement.ReaderModel;
import com.nortafen.statement.Reader2;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;

/** One stored reader row. */
public final class PersistedReader implements Reader2 {
    public static final Factory FACTORY = new Factory();
    /**
     * Declared after FACTORY, which it reads; in the other order, FACTORY would still be null here
     * and static initialisation would fail.
     */
    public static final RowMapper<WithOrg> SELECT_ALL_MAPPER =
            FACTORY.queries.joinOrganization(WithOrg::new, PersistedOrganization.FACTORY.queries);

    public static final class Factory {
        /**
         * Package-private, so code outside this package reaches readers through selectAll and
         * SELECT_ALL_MAPPER.
         */
        final ReaderModel.ReaderQueries<PersistedReader> queries = new ReaderModel.ReaderQueries<>(PersistedReader::new);

        /** The readers of one organization, each joined with that organization. */
        public SqlDelightQuery selectAll(String organizationId) {
            // The organization id is passed to selectByOrganization; the returned query still has
            // to be run by the caller.
            return queries.selectByOrganization(organizationId);
        }
    }

    /**
     * Groups the reader and organization objects read from one joined row.
     */
    public static final class WithOrg implements ReaderWithOrganization<PersistedReader, PersistedOrganization> {
        private final PersistedReader reader;
        private final PersistedOrganization organization;

        WithOrg(PersistedReader reader, PersistedOrganization organization) {
            this.reader = reader;
            this.organization = organization;
        }

        @Override public PersistedReader reader() { return reader; }

        @Override public PersistedOrganization organization() { return organization; }
    }

    private final String id;
    private final String name;
    private final String organization;
    private final String firmwareVersion;
    /**
     * A primitive boolean, so this field is always true or false and never null.
     */
    private final boolean upgradeAvailable;
    private final String availableFirmwareVersion;
    private final String productDescriptor;

    private PersistedReader(String id, String name, String organization, String firmwareVersion,
                            boolean upgradeAvailable, String availableFirmwareVersion, String productDescriptor) {
        this.id = id;
        this.name = name;
        this.organization = organization;
        this.firmwareVersion = firmwareVersion;
        this.upgradeAvailable = upgradeAvailable;
        this.availableFirmwareVersion = availableFirmwareVersion;
        this.productDescriptor = productDescriptor;
    }

    @Override public String id() { return id; }
    @Override public String name() { return name; }
    @Override public String organization() { return organization; }
    @Override public String firmwareVersion() { return firmwareVersion; }
    @Override public boolean isUpgradeAvailable() { return upgradeAvailable; }
    @Override public String availableFirmwareVersion() { return availableFirmwareVersion; }
    @Override public String productDescriptor() { return productDescriptor; }
}
