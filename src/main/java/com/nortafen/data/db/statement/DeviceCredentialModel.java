/*
 * Maps device_credential rows to and from the database. Each row holds an id, an organization
 * reference, a credential type, optional card fields, a label and a status.
 * DeviceCredentialQueries holds the row factory and the adapters for the two enum columns, and
 * DeviceCredentialInsert reuses those adapters to encode values. The join query pairs each
 * credential with its organization row. joinOrganization builds a mapper that creates both row
 * objects from one cursor row and wraps them in a caller-defined pair type. DeviceCredentialDelete
 * clears the table.
 */
package com.nortafen.data.db.statement;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;

/**
 * Row model, queries and statements of the device_credential table.
 */
@SuppressWarnings("SimplifiableIfStatement")
public interface DeviceCredentialModel {
  String id();

  String organization();

  DeviceCredential.CredentialType credential_type();

  String facility_code();

  String card_number();

  String credential_data();

  /**
   * Boxed so that a missing length can be null. The mapper returns null when column 6 is SQL NULL.
   */
  Integer credential_data_bit_length();

  String label();

  DeviceCredential.CredentialStatus status();

  /**
   * Argument order matches the table's column order, which is the order readRow reads the cursor
   * in.
   */
  interface DeviceCredentialCreator<T extends DeviceCredentialModel> {
    T create(String id, String organization, DeviceCredential.CredentialType credential_type,
        String facility_code, String card_number, String credential_data,
        Integer credential_data_bit_length, String label,
        DeviceCredential.CredentialStatus status);
  }

  /**
   * Holds the creator and the enum adapters. The join mapper and the insert statement both read
   * these fields, so the adapters used for writing and for reading stay the same.
   */
  final class DeviceCredentialQueries<T extends DeviceCredentialModel> {
    public final DeviceCredentialCreator<T> creator;

    public final ColumnAdapter<DeviceCredential.CredentialType, String> credentialTypeAdapter;

    public final ColumnAdapter<DeviceCredential.CredentialStatus, String> statusAdapter;

    public DeviceCredentialQueries(DeviceCredentialCreator<T> creator,
        ColumnAdapter<DeviceCredential.CredentialType, String> credentialTypeAdapter,
        ColumnAdapter<DeviceCredential.CredentialStatus, String> statusAdapter) {
      this.creator = creator;
      this.credentialTypeAdapter = credentialTypeAdapter;
      this.statusAdapter = statusAdapter;
    }

    public SqlDelightQuery selectWithOrganization() {
      // Uses an inner join, so credentials whose organization is null or matches no organization
      // id are left out. Both tables are listed in the TableSet because the result depends on both
      // of them.
      return new SqlDelightQuery("SELECT *\n"
          + "FROM device_credential\n"
          + "JOIN organization ON device_credential.organization = organization.id", new TableSet("device_credential", "organization"));
    }

    /**
     * Combines this object with the organization queries into a single mapper. R is the caller's
     * pair type, built by the supplied creator after both halves are read.
     */
    public <T2 extends OrganizationModel
        , R extends DeviceCredentialWithOrganization<T, T2>>
    DeviceCredentialWithOrganizationMapper<T, T2, R> joinOrganization(
        DeviceCredentialWithOrganizationCreator<T, T2, R> deviceCredentialWithOrganizationCreator,
        OrganizationModel.OrganizationQueries<T2> organizationQueries) {
      return new DeviceCredentialWithOrganizationMapper<T, T2, R>(deviceCredentialWithOrganizationCreator, this, organizationQueries);
    }
  }

  /**
   * Result of the join: a credential row together with its matching organization row.
   */
  interface DeviceCredentialWithOrganization<T1 extends DeviceCredentialModel,
      T2 extends OrganizationModel> {
    T1 device_credential();

    T2 organization();
  }

  interface DeviceCredentialWithOrganizationCreator<T1 extends DeviceCredentialModel,
      T2 extends OrganizationModel, T extends DeviceCredentialWithOrganization<T1, T2>> {
    T create(T1 device_credential, T2 organization);
  }

  /**
   * Turns one joined cursor row into two model objects and then into the caller's combined type.
   */
  final class DeviceCredentialWithOrganizationMapper<T1 extends DeviceCredentialModel,
      T2 extends OrganizationModel, T extends DeviceCredentialWithOrganization<T1, T2>> implements RowMapper<T> {
    private final DeviceCredentialWithOrganizationCreator<T1, T2, T> creator;

    private final DeviceCredentialQueries<T1> credentialQueries;

    private final OrganizationModel.OrganizationQueries<T2> organizationQueries;

    public DeviceCredentialWithOrganizationMapper(
        DeviceCredentialWithOrganizationCreator<T1, T2, T> creator,
        DeviceCredentialQueries<T1> credentialQueries,
        OrganizationModel.OrganizationQueries<T2> organizationQueries) {
      this.creator = creator;
      this.credentialQueries = credentialQueries;
      this.organizationQueries = organizationQueries;
    }

    // Columns 0-8 hold the device_credential row, columns 9-10 the joined organization.
    public T readRow(Cursor cursor) {
      // Columns 0, 2, 8, 9 and 10 are read without null checks, and columns 2 and 8 go through the
      // adapters. The other columns turn SQL NULL into null. For example, a credential without a
      // facility code passes null as facility_code.
      return creator.create(credentialQueries.creator.create(cursor.getString(0),
          cursor.isNull(1) ? null : cursor.getString(1), credentialQueries.credentialTypeAdapter.decode(cursor.getString(2)),
          cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5),
          cursor.isNull(6) ? null : cursor.getInt(6), cursor.isNull(7) ? null : cursor.getString(7), credentialQueries.statusAdapter.decode(cursor.getString(8))),
          organizationQueries.creator.create(cursor.getString(9), cursor.getString(10)));
    }

    @Override
    public T map(Cursor cursor) {
      return readRow(cursor);
    }
  }

  final class DeviceCredentialInsert extends SqlDelightStatement {
    private final DeviceCredentialQueries<? extends DeviceCredentialModel> queries;

    public DeviceCredentialInsert(SupportSQLiteDatabase database,
        DeviceCredentialQueries<? extends DeviceCredentialModel> queries) {
      // The nine placeholders follow the column list, so parameter 1 is id and parameter 9 is
      // status.
      super("device_credential", database.compileStatement("INSERT OR REPLACE INTO device_credential(id, organization, credential_type, facility_code, card_number, credential_data, credential_data_bit_length, label, status)\n"
          + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"));
      this.queries = queries;
    }

    public void bind(String id, String organization,
        DeviceCredential.CredentialType credential_type, String facility_code,
        String card_number, String credential_data, Integer credential_data_bit_length,
        String label, DeviceCredential.CredentialStatus status) {
      // Id is bound with no null check, unlike the optional columns that follow.
      bindString(1, id);
      if (organization == null) {
        bindNull(2);
      } else {
        bindString(2, organization);
      }
      // The enum is stored as the adapter's text, which is the same text the join mapper decodes
      // from column 2.
      bindString(3, queries.credentialTypeAdapter.encode(credential_type));
      if (facility_code == null) {
        bindNull(4);
      } else {
        bindString(4, facility_code);
      }
      if (card_number == null) {
        bindNull(5);
      } else {
        bindString(5, card_number);
      }
      if (credential_data == null) {
        bindNull(6);
      } else {
        bindString(6, credential_data);
      }
      if (credential_data_bit_length == null) {
        bindNull(7);
      } else {
        // The Integer is unboxed and widened to long, so a length of 26 is stored as 26L. A null
        // length is handled by the branch above.
        bindLong(7, credential_data_bit_length);
      }
      if (label == null) {
        bindNull(8);
      } else {
        bindString(8, label);
      }
      bindString(9, queries.statusAdapter.encode(status));
    }
  }

  final class DeviceCredentialDelete extends SqlDelightStatement {
    public DeviceCredentialDelete(SupportSQLiteDatabase database) {
      // Deletes all credential rows unconditionally.
      super("device_credential", database.compileStatement("DELETE FROM device_credential"));
    }
  }
}
