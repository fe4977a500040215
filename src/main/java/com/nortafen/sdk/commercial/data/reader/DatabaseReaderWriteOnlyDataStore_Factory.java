/*
 * Dagger factory for DatabaseReaderWriteOnlyDataStore. get asks the provider for a database and
 * constructs a store from it, and newInstance builds one directly from a database the caller
 * already holds.
 */
package com.nortafen.sdk.commercial.data.reader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseReaderWriteOnlyDataStore_Factory
    implements Factory<DatabaseReaderWriteOnlyDataStore> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public DatabaseReaderWriteOnlyDataStore_Factory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public DatabaseReaderWriteOnlyDataStore get() {
    // Nothing is cached here, so each call to get yields a separate store instance.
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static DatabaseReaderWriteOnlyDataStore_Factory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseReaderWriteOnlyDataStore_Factory(sqLiteDatabaseProvider);
  }

  public static DatabaseReaderWriteOnlyDataStore newInstance(
      SupportSQLiteDatabase sqLiteDatabase) {
    return new DatabaseReaderWriteOnlyDataStore(sqLiteDatabase);
  }
}
