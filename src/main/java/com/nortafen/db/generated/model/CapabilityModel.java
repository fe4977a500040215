/*
 * Adds to the capability statement model a factory that holds the shared query object, and an
 * insert statement built over it. The factory is built with the row creator and the column
 * adapters for the type and status enums. InsertCapability takes that factory, so its insert is
 * built on the same queries object, and so the same adapters, that the selects use.
 */
package com.nortafen.db.generated.model;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;

/** The capability table as the data stores use it, over the statements of the table's model. */
public interface CapabilityModel extends com.nortafen.data.db.statement.CapabilityModel {

  final class Factory<T extends CapabilityModel> {
    public final CapabilityQueries<T> queries;

    public Factory(CapabilityCreator<T> creator, ColumnAdapter<Capability.Type, String> typeAdapter,
        ColumnAdapter<Capability.Availability, String> statusAdapter) {
      this.queries = new CapabilityQueries<>(creator, typeAdapter, statusAdapter);
    }

    /**
     * Returns the query for rows whose device_credential matches the given id; running it is left
     * to the caller.
     */
    public SqlDelightQuery selectForCredentialId(String credentialId) {
      return queries.selectByDeviceCredential(credentialId);
    }
  }

  final class InsertCapability extends SqlDelightStatement {
    private final CapabilityInsert insert;

    /**
     * Needs a factory only to reach its queries object, which the insert is built on.
     */
    public InsertCapability(SupportSQLiteDatabase database, Factory<?> factory) {
      this(new CapabilityInsert(database, factory.queries));
    }

    private InsertCapability(CapabilityInsert insert) {
      super("capability", insert);
      this.insert = insert;
    }

    public void bind(String device_credential, Capability.Type type, Capability.Availability status) {
      insert.bind(device_credential, type, status);
    }
  }
}
