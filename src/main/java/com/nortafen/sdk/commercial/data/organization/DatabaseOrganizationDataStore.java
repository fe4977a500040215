/*
 * Persists and loads organizations in SQLite. get() runs the select-all query and turns each
 * cursor row into an Organization built from its id and name. Writes use the inherited write path,
 * which takes its statement from getBoundSupportSQLiteStatement. A single InsertOrganization
 * statement, created in the constructor, is rebound for every organization written.
 */
package com.nortafen.sdk.commercial.data.organization;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.db.generated.model.OrganizationModel;
import com.nortafen.db.generated.model.OrganizationModel.InsertOrganization;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedOrganization;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class DatabaseOrganizationDataStore extends DatabaseWriteOnlyDataStore<Organization>
        implements DataStore<List<Organization>> {
  private final InsertOrganization insertOrganization;

  @Inject
  public DatabaseOrganizationDataStore(SupportSQLiteDatabase sqlDatabase) {
    super(sqlDatabase);
    insertOrganization = new InsertOrganization(sqlDatabase);
  }

  @Override
  public Maybe<List<Organization>> get() {
    // Unlike the capability store, nothing reshapes the result after the query. What the Maybe
    // emits, including what happens when the table has no rows, is decided by
    // QueryResultMaybeOnSubscribe and its converter.
    return Maybe
            .create(
                    new QueryResultMaybeOnSubscribe<Organization>(
                            sqliteDatabase,
                            PersistedOrganization.FACTORY.selectAll(),
                            new QueryResultMaybeOnSubscribe.CursorListConverter<com.nortafen.sdk.commercial.network.admin.values.Organization>() {
                                @Override
                                public com.nortafen.sdk.commercial.network.admin.values.Organization from(Cursor cursor) {
                                    final OrganizationModel persisted = PersistedOrganization.FACTORY.selectAllMapper().mapRow(cursor);
                                    return com.nortafen.sdk.commercial.network.admin.values.Organization.create(
                                            persisted.id(), persisted.name());
                                }
                            })
                );
  }

  @Override
  protected SupportSQLiteStatement getBoundSupportSQLiteStatement(final Organization value) {
    // Binds the id and then the name onto the shared statement and returns it. The arguments last
    // only until the next call binds over them.
    insertOrganization.bind(
      value.getId(),
      value.getName());
    return insertOrganization;
  }
}
