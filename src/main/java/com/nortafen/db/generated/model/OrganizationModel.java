/*
 * Adds to the organization statement model a factory over the shared queries object, a row mapper
 * wrapper and an insert statement. The factory hands out the select-all query and a Mapper, whose
 * mapRow turns the cursor's current row into a T made by the factory's creator. InsertOrganization
 * binds an id and a name into an insert on the organization table.
 */
package com.nortafen.db.generated.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;

/** The organization table as the data stores use it, over the statements of the table's model. */
public interface OrganizationModel extends com.nortafen.data.db.statement.OrganizationModel {

  final class Factory<T extends OrganizationModel> {
    public final OrganizationQueries<T> queries;

    public Factory(OrganizationCreator<T> creator) {
      this.queries = new OrganizationQueries<>(creator);
    }

    public SqlDelightQuery selectAll() {
      return queries.selectAll();
    }

    public Mapper<T> selectAllMapper() {
      return new Mapper<>(queries.rowMapper());
    }
  }

  final class Mapper<T extends OrganizationModel> {
    private final OrganizationMapper<T> mapper;

    Mapper(OrganizationMapper<T> mapper) {
      this.mapper = mapper;
    }

    /**
     * Reads only the row the cursor is on; moving the cursor is left to the caller.
     */
    public T mapRow(Cursor cursor) {
      return mapper.readRow(cursor);
    }
  }

  final class InsertOrganization extends SqlDelightStatement {
    private final OrganizationInsert insert;

    /**
     * Takes only the database; unlike the capability insert, no factory or column adapters are
     * involved.
     */
    public InsertOrganization(SupportSQLiteDatabase database) {
      this(new OrganizationInsert(database));
    }

    private InsertOrganization(OrganizationInsert insert) {
      super("organization", insert);
      this.insert = insert;
    }

    public void bind(String id, String name) {
      insert.bind(id, name);
    }
  }
}
