/*
 * Stores and loads readers in the local SQLite database. Writes go through the inherited
 * DatabaseWriteOnlyDataStore, which gets a bound insert statement for each record from
 * getBoundSupportSQLiteStatement. Reads run a selectAll query for one organization and map each
 * joined reader and organization row into a ReaderValue.
 */
package com.nortafen.sdk.commercial.data.reader;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.nortafen.statement.Organization2;
import com.nortafen.statement.Reader2;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedReader;
import com.nortafen.sdk.commercial.values.AutoValueReader;
import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;

import io.reactivex.Maybe;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Reader data store backed by the local database.
 */
public class DatabaseReaderWriteOnlyDataStore extends DatabaseWriteOnlyDataStore<ReaderValue> implements
        ReaderDataStore {

    /**
     * One prepared insert statement, created once and rebound for every record instead of being
     * rebuilt on each write.
     */
    private final Reader2.ReaderInsert insertReader;

    @Inject
    public DatabaseReaderWriteOnlyDataStore(SupportSQLiteDatabase sqLiteDatabase) {
        // The base class holds the database as sqliteDatabase, which get later hands to the query
        // subscriber.
        super(sqLiteDatabase);
        this.insertReader = new Reader2.ReaderInsert(sqLiteDatabase);
    }

    @Override
    public Maybe<List<ReaderValue>> get(String organizationId) {
        final SqlDelightQuery sqlDelightQuery = PersistedReader.FACTORY.selectAll(organizationId);
        // Each cursor row becomes one ReaderValue, and UUID.fromString throws if a stored id is
        // not a valid UUID string.
        return Maybe.create(new QueryResultMaybeOnSubscribe<>(sqliteDatabase, sqlDelightQuery, cursor -> {
            final PersistedReader.WithOrg readerWithOrg = PersistedReader.SELECT_ALL_MAPPER.map(cursor);
            final Reader2 reader = readerWithOrg.reader();
            final Organization2 organizationRecord = readerWithOrg.organization();
            final Organization organization = Organization.create(organizationRecord.id(), organizationRecord.name());
            return AutoValueReader.create(UUID.fromString(reader.id()), reader.name(), organization,
                    reader.firmwareVersion(), reader.availableFirmwareVersion(),
                    reader.isUpgradeAvailable(), reader.productDescriptor());
        }));
    }

    @Override
    protected SupportSQLiteStatement getBoundSupportSQLiteStatement(ReaderValue record) {
        // The same statement is rebound and returned on every call, so it must run before the next
        // record is bound. The bind order here (version, upgrade flag, available version) differs
        // from the argument order of AutoValueReader.create in get, so keep each call matched to
        // its own signature.
        insertReader.bind(record.getId().toString(), record.getName(), record.getOrganization().getId(),
                record.getVersion(), record.isUpgradeAvailable(), record.getAvailableUpgradeVersion(),
                record.getProductDescriptor());
        return insertReader;
    }
}
