/*
 * Wraps the generated device_credential statements. A Factory builds one DeviceCredentialQueries
 * from a row creator and the adapters that store credential type and status as strings.
 * DeviceCredentialInsert reuses that Factory's queries, so its enum columns go through the same
 * adapters as the select.
 */
package com.nortafen.statement;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.data.db.statement.DeviceCredentialModel;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;

/** A device_credential row; the delete is DeviceCredentialModel's, the insert binds through a Factory. */
public interface DeviceCredential2 extends DeviceCredentialModel {

  final class Factory<T extends DeviceCredential2> {
    /**
     * Shared with every DeviceCredentialInsert built from this Factory.
     */
    public final DeviceCredentialQueries<T> queries;

    public Factory(DeviceCredentialCreator<T> creator,
        ColumnAdapter<DeviceCredential.CredentialType, String> credentialTypeAdapter,
        ColumnAdapter<DeviceCredential.CredentialStatus, String> statusAdapter) {
      this.queries = new DeviceCredentialQueries<>(creator, credentialTypeAdapter, statusAdapter);
    }

    /** Every credential joined with its organization. */
    public SqlDelightQuery selectAll() {
      return queries.selectWithOrganization();
    }
  }

  final class DeviceCredentialInsert extends SqlDelightStatement {
    private final DeviceCredentialModel.DeviceCredentialInsert insert;

    public DeviceCredentialInsert(SupportSQLiteDatabase database, Factory<?> factory) {
      // The model insert is built here so the private constructor can pass that one instance to
      // the superclass and also keep it for bind.
      this(new DeviceCredentialModel.DeviceCredentialInsert(database, factory.queries));
    }

    private DeviceCredentialInsert(DeviceCredentialModel.DeviceCredentialInsert insert) {
      super("device_credential", insert);
      this.insert = insert;
    }

    public void bind(String id, String organization, DeviceCredential.CredentialType credential_type,
        String facility_code, String card_number, String credential_data,
        Integer credential_data_bit_length, String label, DeviceCredential.CredentialStatus status) {
      // Arguments pass through unchanged and in the same order.
      insert.bind(id, organization, credential_type, facility_code, card_number, credential_data,
          credential_data_bit_length, label, status);
    }
  }
}
