/*
 * Defines how capability rows, each holding a device credential reference, a type and an
 * availability status, are read from and written to the capability table. CapabilityQueries holds
 * the row factory and the two column adapters, and it is the single object that CapabilityMapper
 * and CapabilityInsert both consult. The adapters decode text into enum values when rows are read
 * and encode enum values into text when rows are written. The by-credential query binds its
 * argument only when it is executed, and CapabilityDelete empties the whole table.
 */
package com.nortafen.data.db.statement;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;

/**
 * Row model, queries and statements of the capability table.
 */
@SuppressWarnings("SimplifiableIfStatement")
public interface CapabilityModel {
  /**
   * May be null, because the mapper turns an SQL NULL in column 0 into null.
   */
  String device_credential();

  Capability.Type type();

  Capability.Availability status();

  /**
   * Called by the mapper with values that are already decoded, so callers choose the concrete row
   * class that is returned.
   */
  interface CapabilityCreator<T extends CapabilityModel> {
    T create(String device_credential, Capability.Type type,
        Capability.Availability status);
  }

  final class CapabilityMapper<T extends CapabilityModel> implements RowMapper<T> {
    private final CapabilityQueries<T> queries;

    public CapabilityMapper(CapabilityQueries<T> queries) {
      this.queries = queries;
    }

    /**
     * Reads columns by position (0 credential, 1 type, 2 status), so the column order of the
     * capability table must match. Only column 0 is null-checked; the text in columns 1 and 2 goes
     * straight to the adapters' decode.
     */
    public T readRow(Cursor cursor) {
      return queries.creator.create(cursor.isNull(0) ? null : cursor.getString(0),
          queries.typeAdapter.decode(cursor.getString(1)),
          queries.statusAdapter.decode(cursor.getString(2)));
    }

    @Override
    public T map(Cursor cursor) {
      // Delegates to readRow, so reading a row directly and mapping through RowMapper give the
      // same result.
      return readRow(cursor);
    }
  }

  /**
   * Pass the same instance to both the mapper and the insert statement, so that encoding and
   * decoding use the same adapters and values survive a round trip.
   */
  final class CapabilityQueries<T extends CapabilityModel> {
    public final CapabilityCreator<T> creator;

    public final ColumnAdapter<Capability.Type, String> typeAdapter;

    public final ColumnAdapter<Capability.Availability, String> statusAdapter;

    public CapabilityQueries(CapabilityCreator<T> creator,
        ColumnAdapter<Capability.Type, String> typeAdapter,
        ColumnAdapter<Capability.Availability, String> statusAdapter) {
      this.creator = creator;
      this.typeAdapter = typeAdapter;
      this.statusAdapter = statusAdapter;
    }

    /**
     * Builds a new query object on each call, and the argument is bound only when the query runs.
     */
    public SqlDelightQuery selectByDeviceCredential(final String device_credential) {
      return new CapabilityByDeviceCredentialQuery(device_credential);
    }

    public CapabilityMapper<T> rowMapper() {
      return new CapabilityMapper<T>(this);
    }

    private final class CapabilityByDeviceCredentialQuery extends SqlDelightQuery {
      private final String device_credential;

      CapabilityByDeviceCredentialQuery(final String device_credential) {
        super("SELECT *\n"
            + "FROM capability\n"
            + "WHERE device_credential = ?1", new TableSet("capability"));
        this.device_credential = device_credential;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        // Binding NULL makes the condition "device_credential = NULL", which SQL never treats as
        // true, so a null argument returns no rows.
        if (device_credential == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, device_credential);
        }
      }
    }
  }

  final class CapabilityDelete extends SqlDelightStatement {
    public CapabilityDelete(SupportSQLiteDatabase database) {
      // The statement has no WHERE clause, so executing it removes every capability row. It is
      // compiled once, when the object is constructed.
      super("capability", database.compileStatement("DELETE FROM capability"));
    }
  }

  final class CapabilityInsert extends SqlDelightStatement {
    private final CapabilityQueries<? extends CapabilityModel> queries;

    public CapabilityInsert(SupportSQLiteDatabase database,
        CapabilityQueries<? extends CapabilityModel> queries) {
      // INSERT OR REPLACE replaces any existing row that conflicts on a unique or primary key,
      // instead of failing.
      super("capability", database.compileStatement("INSERT OR REPLACE INTO capability(device_credential, type, status)\n"
          + "VALUES (?, ?, ?)"));
      this.queries = queries;
    }

    public void bind(String device_credential, Capability.Type type,
        Capability.Availability status) {
      if (device_credential == null) {
        bindNull(1);
      } else {
        bindString(1, device_credential);
      }
      // Parameters 2 and 3 receive the adapters' text form. They are bound without a null check,
      // so the adapters must return non-null strings.
      bindString(2, queries.typeAdapter.encode(type));
      bindString(3, queries.statusAdapter.encode(status));
    }
  }
}
