/*
 * Returns the SupportSQLiteOpenHelper.Factory from DataModule. Because this factory has no inputs,
 * create() hands out one shared instance instead of allocating a new one each time.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory implements Factory<SupportSQLiteOpenHelper.Factory> {
  @Override
  public SupportSQLiteOpenHelper.Factory get() {
    return providesSupportSQLiteOpenHelperFactory();
  }

  public static DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory create() {
    // Every create() returns the same object; the holder class is initialised only on first
    // access, and the JVM makes that initialisation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static SupportSQLiteOpenHelper.Factory providesSupportSQLiteOpenHelperFactory() {
    // Rejects a null helper factory before it can reach the database factory.
    return Preconditions.checkNotNullFromProvides(DataModule.providesSupportSQLiteOpenHelperFactory());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory INSTANCE = new DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory();
  }
}
