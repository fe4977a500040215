// Stand-in for SQLDelight 0.9's prerelease runtime (com.squareup.sqldelight.prerelease), which no registry serves.
package com.squareup.sqldelight.prerelease;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.squareup.sqldelight.prerelease.internal.TableSet;

/** A query and the tables it reads; subclasses bind their arguments in bindTo. */
public class SqlDelightQuery implements SupportSQLiteQuery {
  public final TableSet tables;
  private final String sql;

  public SqlDelightQuery(String sql, TableSet tables) {
    this.sql = sql;
    this.tables = tables;
  }

  @Override public String getSql() { return sql; }

  @Override public void bindTo(SupportSQLiteProgram statement) {
  }

  @Override public int getArgCount() {
    return sql.replaceAll("'[^']*'", "").replaceAll("[^?]", "").length();
  }
}
