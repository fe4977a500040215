/*
 * Dagger Factory that builds a SequenceNumberLocalDataStore around the Database obtained from its
 * provider.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SequenceNumberLocalDataStore_Factory implements Factory<SequenceNumberLocalDataStore> {
  private final Provider<Database> database;

  public SequenceNumberLocalDataStore_Factory(Provider<Database> database) {
    this.database = database;
  }

  @Override
  public SequenceNumberLocalDataStore get() {
    // The database is fetched from the provider on each call, and every call returns a new data
    // store.
    return newInstance(database.get());
  }

  public static SequenceNumberLocalDataStore_Factory create(Provider<Database> database) {
    return new SequenceNumberLocalDataStore_Factory(database);
  }

  /**
   * Builds the store from an already-resolved Database.
   */
  public static SequenceNumberLocalDataStore newInstance(Database database) {
    return new SequenceNumberLocalDataStore(database);
  }
}
