/*
 * Maps reader rows to and from the reader table. Each row holds an id, a name, an organization
 * reference, firmware versions, an upgrade flag and a product descriptor. ReaderQueries holds the
 * row factory and provides a query that joins readers with their organization and filters by
 * organization. joinOrganization returns the mapper that splits each joined row into a reader
 * object and an organization object. ReaderInsert writes all seven columns and stores the boolean
 * flag as an integer. ReaderDelete removes every reader row.
 */
package com.nortafen.data.db.statement;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;

/**
 * Row model, queries and statements of the reader table.
 */
@SuppressWarnings("SimplifiableIfStatement")
public interface ReaderModel {
  String id();

  String name();

  String organization();

  String firmwareVersion();

  /**
   * Stored as an integer: the insert writes 1 or 0, and the mapper treats only 1 as true.
   */
  boolean isUpgradeAvailable();

  String availableFirmwareVersion();

  String productDescriptor();

  /**
   * Argument order matches the reader table's columns, which readRow relies on when it reads by
   * position.
   */
  interface ReaderCreator<T extends ReaderModel> {
    T create(String id, String name, String organization, String firmwareVersion,
        boolean isUpgradeAvailable, String availableFirmwareVersion, String productDescriptor);
  }

  final class ReaderQueries<T extends ReaderModel> {
    public final ReaderCreator<T> creator;

    public ReaderQueries(ReaderCreator<T> creator) {
      this.creator = creator;
    }

    /**
     * Each call builds a new query object, and the organization value is bound when the query
     * executes.
     */
    public SqlDelightQuery selectByOrganization(final String organization) {
      return new ReaderByOrganizationQuery(organization);
    }

    /**
     * Pairs this object with the organization queries. The caller's creator combines the two row
     * objects into R.
     */
    public <T2 extends OrganizationModel, R extends ReaderWithOrganization<T, T2>> ReaderWithOrganizationMapper<T, T2, R> joinOrganization(
        ReaderWithOrganizationCreator<T, T2, R> readerWithOrganizationCreator,
        OrganizationModel.OrganizationQueries<T2> organizationQueries) {
      return new ReaderWithOrganizationMapper<T, T2, R>(readerWithOrganizationCreator, this, organizationQueries);
    }

    private final class ReaderByOrganizationQuery extends SqlDelightQuery {
      private final String organization;

      ReaderByOrganizationQuery(final String organization) {
        // Joins reader with organization, so each result row has the seven reader columns followed
        // by the organization's id and name. Only readers whose organization matches an
        // organization id are returned.
        super("SELECT *\n"
            + "FROM reader\n"
            + "JOIN organization ON reader.organization = organization.id\n"
            + "WHERE organization = ?1", new TableSet("reader", "organization"));
        this.organization = organization;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        // Binds the single ?1 placeholder.
        statement.bindString(1, organization);
      }
    }
  }

  interface ReaderWithOrganization<T1 extends ReaderModel, T2 extends OrganizationModel> {
    T1 reader();

    T2 organization();
  }

  interface ReaderWithOrganizationCreator<T1 extends ReaderModel, T2 extends OrganizationModel,
      T extends ReaderWithOrganization<T1, T2>> {
    T create(T1 reader, T2 organization);
  }

  /**
   * Turns one row of the join query into a reader object and an organization object, then into the
   * caller's combined type.
   */
  final class ReaderWithOrganizationMapper<T1 extends ReaderModel, T2 extends OrganizationModel,
      T extends ReaderWithOrganization<T1, T2>> implements RowMapper<T> {
    private final ReaderWithOrganizationCreator<T1, T2, T> joinCreator;

    private final ReaderQueries<T1> readerQueries;

    private final OrganizationModel.OrganizationQueries<T2> organizationQueries;

    public ReaderWithOrganizationMapper(ReaderWithOrganizationCreator<T1, T2, T> joinCreator,
        ReaderQueries<T1> readerQueries, OrganizationModel.OrganizationQueries<T2> organizationQueries) {
      this.joinCreator = joinCreator;
      this.readerQueries = readerQueries;
      this.organizationQueries = organizationQueries;
    }

    // Columns 0-6 hold the reader row, columns 7-8 the joined organization.
    public T readRow(Cursor cursor) {
      // Every column is read without a null check. Column 4 counts as true only when it equals 1,
      // so a stored 0 or 2 gives false.
      return joinCreator.create(readerQueries.creator.create(cursor.getString(0), cursor.getString(1),
            cursor.getString(2), cursor.getString(3), cursor.getInt(4) == 1, cursor.getString(5), cursor.getString(6)),
          organizationQueries.creator.create(cursor.getString(7), cursor.getString(8)));
    }

    @Override
    public T map(Cursor cursor) {
      return readRow(cursor);
    }
  }

  final class ReaderDelete extends SqlDelightStatement {
    public ReaderDelete(SupportSQLiteDatabase database) {
      super("reader", database.compileStatement("DELETE FROM reader"));
    }
  }

  final class ReaderInsert extends SqlDelightStatement {
    public ReaderInsert(SupportSQLiteDatabase database) {
      // Conflicting rows are replaced, so inserting an existing id again overwrites all of its
      // columns.
      super("reader", database.compileStatement("INSERT OR REPLACE INTO reader (id, name, organization, firmwareVersion, isUpgradeAvailable, availableFirmwareVersion, productDescriptor)\n"
          + "VALUES (?, ?, ?, ?, ?, ?, ?)"));
    }

    public void bind(String id, String name, String organization, String firmwareVersion,
        boolean isUpgradeAvailable, String availableFirmwareVersion, String productDescriptor) {
      bindString(1, id);
      bindString(2, name);
      bindString(3, organization);
      bindString(4, firmwareVersion);
      // Encodes true as 1L and false as 0L, which is the encoding readRow checks for.
      bindLong(5, isUpgradeAvailable ? 1L : 0L);
      bindString(6, availableFirmwareVersion);
      bindString(7, productDescriptor);
    }
  }
}
