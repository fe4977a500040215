/*
 * Implements Dagger's Factory for DatabaseCapabilityDataStore by taking a SupportSQLiteDatabase
 * from a Provider and passing it to the store's constructor.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseCapabilityDataStore_Factory implements Factory<DatabaseCapabilityDataStore> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public DatabaseCapabilityDataStore_Factory(Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * Each call asks the provider again and builds a new store around whatever database it returns
   * at that moment.
   */
  @Override
  public DatabaseCapabilityDataStore get() {
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static DatabaseCapabilityDataStore_Factory create(Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseCapabilityDataStore_Factory(sqLiteDatabaseProvider);
  }

  public static DatabaseCapabilityDataStore newInstance(SupportSQLiteDatabase sqlDatabase) {
    return new DatabaseCapabilityDataStore(sqlDatabase);
  }
}
