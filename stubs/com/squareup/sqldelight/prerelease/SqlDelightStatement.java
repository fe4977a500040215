// Stand-in for SQLDelight 0.9's prerelease runtime (com.squareup.sqldelight.prerelease), which no registry serves.
package com.squareup.sqldelight.prerelease;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement on one table; every call goes to the compiled program. */
public abstract class SqlDelightStatement implements SupportSQLiteStatement {
  public final String table;
  public final SupportSQLiteStatement program;

  protected SqlDelightStatement(String table, SupportSQLiteStatement program) {
    this.table = table;
    this.program = program;
  }

  @Override public void execute() { program.execute(); }
  @Override public int executeUpdateDelete() { return program.executeUpdateDelete(); }
  @Override public long executeInsert() { return program.executeInsert(); }
  @Override public long simpleQueryForLong() { return program.simpleQueryForLong(); }
  @Override public String simpleQueryForString() { return program.simpleQueryForString(); }
  @Override public void bindNull(int index) { program.bindNull(index); }
  @Override public void bindLong(int index, long value) { program.bindLong(index, value); }
  @Override public void bindDouble(int index, double value) { program.bindDouble(index, value); }
  @Override public void bindString(int index, String value) { program.bindString(index, value); }
  @Override public void bindBlob(int index, byte[] value) { program.bindBlob(index, value); }
  @Override public void clearBindings() { program.clearBindings(); }
  @Override public void close() throws java.io.IOException { program.close(); }
}
