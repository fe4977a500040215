/*
 * Maps organization rows, each an id and a name, to and from the organization table.
 * OrganizationQueries holds the row factory. The other models' join mappers use that factory too,
 * to build the organization half of a joined row. The insert statement replaces rows that
 * conflict, and the delete statement clears the whole table.
 */
package com.nortafen.data.db.statement;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;

/**
 * Row model, queries and statements of the organization table.
 */
@SuppressWarnings("SimplifiableIfStatement")
public interface OrganizationModel {
  String id();

  String name();

  interface OrganizationCreator<T extends OrganizationModel> {
    T create(String id, String name);
  }

  final class OrganizationQueries<T extends OrganizationModel> {
    public final OrganizationCreator<T> creator;

    public OrganizationQueries(OrganizationCreator<T> creator) {
      this.creator = creator;
    }

    /**
     * Returns every organization row. The result is read by OrganizationMapper, built through
     * rowMapper().
     */
    public SqlDelightQuery selectAll() {
      return new SqlDelightQuery("SELECT * FROM organization", new TableSet("organization"));
    }

    public OrganizationMapper<T> rowMapper() {
      return new OrganizationMapper<T>(this);
    }
  }

  final class OrganizationInsert extends SqlDelightStatement {
    public OrganizationInsert(SupportSQLiteDatabase database) {
      // A row that conflicts on a unique or primary key is replaced, so inserting an existing id
      // again overwrites its name.
      super("organization", database.compileStatement("INSERT OR REPLACE INTO organization (id, name)\n"
          + "VALUES (?, ?)"));
    }

    public void bind(String id, String name) {
      // Both values are bound with no null branch, unlike the nullable columns in the other insert
      // statements.
      bindString(1, id);
      bindString(2, name);
    }
  }

  final class OrganizationDelete extends SqlDelightStatement {
    public OrganizationDelete(SupportSQLiteDatabase database) {
      super("organization", database.compileStatement("DELETE FROM organization"));
    }
  }

  /**
   * Reads a single organization row from columns 0 and 1 of the cursor.
   */
  final class OrganizationMapper<T extends OrganizationModel> implements RowMapper<T> {
    private final OrganizationQueries<T> queries;

    public OrganizationMapper(OrganizationQueries<T> queries) {
      this.queries = queries;
    }

    public T readRow(Cursor cursor) {
      // Reads by position, so column 0 must be id and column 1 must be name.
      return queries.creator.create(cursor.getString(0), cursor.getString(1));
    }

    @Override
    public T map(Cursor cursor) {
      return readRow(cursor);
    }
  }
}
