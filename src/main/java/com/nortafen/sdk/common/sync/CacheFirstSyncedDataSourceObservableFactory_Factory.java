/*
 * Supplies CacheFirstSyncedDataSourceObservableFactory objects for Dagger injection; the class
 * needs no dependencies, so create hands out one shared factory object.
 */
package com.nortafen.sdk.common.sync;

import dagger.internal.Factory;

public final class CacheFirstSyncedDataSourceObservableFactory_Factory implements Factory<CacheFirstSyncedDataSourceObservableFactory> {
  private static final CacheFirstSyncedDataSourceObservableFactory_Factory INSTANCE = new CacheFirstSyncedDataSourceObservableFactory_Factory();

  @Override
  public CacheFirstSyncedDataSourceObservableFactory get() {
    // Builds a new object on every call; nothing is cached.
    return newInstance();
  }

  public static CacheFirstSyncedDataSourceObservableFactory_Factory create() {
    return INSTANCE;
  }

  public static CacheFirstSyncedDataSourceObservableFactory newInstance() {
    return new CacheFirstSyncedDataSourceObservableFactory();
  }
}
