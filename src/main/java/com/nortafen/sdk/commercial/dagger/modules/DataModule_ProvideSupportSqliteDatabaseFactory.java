/*
 * Opens the support SQLite database by combining a helper configuration with a helper factory and
 * delegating to DataModule.provideSupportSqliteDatabase. Its input types match what
 * DataModule_ProvideSQLiteOpenHelperConfigurationFactory and
 * DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory produce. A single database request
 * therefore pulls both of those chains in turn.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSupportSqliteDatabaseFactory implements Factory<SupportSQLiteDatabase> {
  /**
   * Supplies the configuration, which carries the Context and callback prepared by the
   * configuration factory.
   */
  private final Provider<SupportSQLiteOpenHelper.Configuration> supportSQLiteOpenHelperConfigurationProvider;

  /**
   * Supplies the helper factory that turns the configuration into an open helper.
   */
  private final Provider<SupportSQLiteOpenHelper.Factory> supportSQLiteOpenHelperFactoryProvider;

  public DataModule_ProvideSupportSqliteDatabaseFactory(
      Provider<SupportSQLiteOpenHelper.Configuration> supportSQLiteOpenHelperConfigurationProvider,
      Provider<SupportSQLiteOpenHelper.Factory> supportSQLiteOpenHelperFactoryProvider) {
    this.supportSQLiteOpenHelperConfigurationProvider = supportSQLiteOpenHelperConfigurationProvider;
    this.supportSQLiteOpenHelperFactoryProvider = supportSQLiteOpenHelperFactoryProvider;
  }

  @Override
  public SupportSQLiteDatabase get() {
    // The configuration is resolved before the helper factory because Java evaluates arguments
    // left to right, and each call builds both again.
    return provideSupportSqliteDatabase(supportSQLiteOpenHelperConfigurationProvider.get(), supportSQLiteOpenHelperFactoryProvider.get());
  }

  public static DataModule_ProvideSupportSqliteDatabaseFactory create(
      Provider<SupportSQLiteOpenHelper.Configuration> supportSQLiteOpenHelperConfigurationProvider,
      Provider<SupportSQLiteOpenHelper.Factory> supportSQLiteOpenHelperFactoryProvider) {
    return new DataModule_ProvideSupportSqliteDatabaseFactory(supportSQLiteOpenHelperConfigurationProvider, supportSQLiteOpenHelperFactoryProvider);
  }

  public static SupportSQLiteDatabase provideSupportSqliteDatabase(
      SupportSQLiteOpenHelper.Configuration supportSQLiteOpenHelperConfiguration,
      SupportSQLiteOpenHelper.Factory supportSQliteOpenHelperFactory) {
    // A null database from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(DataModule.provideSupportSqliteDatabase(supportSQLiteOpenHelperConfiguration, supportSQliteOpenHelperFactory));
  }
}
