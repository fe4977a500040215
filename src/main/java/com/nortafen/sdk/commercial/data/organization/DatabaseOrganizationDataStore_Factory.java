/*
 * Dagger Factory for DatabaseOrganizationDataStore that builds the store from a
 * SupportSQLiteDatabase supplied by a Provider.
 */
package com.nortafen.sdk.commercial.data.organization;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseOrganizationDataStore_Factory implements Factory<DatabaseOrganizationDataStore> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public DatabaseOrganizationDataStore_Factory(Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * Fetches the database from the provider on each call and wraps it in a new store. Two calls
   * therefore give two separate store objects, each with its own insert statement.
   */
  @Override
  public DatabaseOrganizationDataStore get() {
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static DatabaseOrganizationDataStore_Factory create(Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseOrganizationDataStore_Factory(sqLiteDatabaseProvider);
  }

  public static DatabaseOrganizationDataStore newInstance(SupportSQLiteDatabase sqlDatabase) {
    return new DatabaseOrganizationDataStore(sqlDatabase);
  }
}
