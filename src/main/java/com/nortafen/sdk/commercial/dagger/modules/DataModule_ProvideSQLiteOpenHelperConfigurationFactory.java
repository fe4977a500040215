/*
 * Supplies a SupportSQLiteOpenHelper.Configuration built from a Context and a
 * SmartReaderSqliteOpenHelperCallback. get() reads both providers and passes them to
 * DataModule.provideSQLiteOpenHelperConfiguration. The resulting configuration is one of the two
 * inputs that DataModule_ProvideSupportSqliteDatabaseFactory takes in order to open the database.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nortafen.sdk.commercial.persistence.SmartReaderSqliteOpenHelperCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSQLiteOpenHelperConfigurationFactory implements Factory<SupportSQLiteOpenHelper.Configuration> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the callback that is handed to the configuration together with the Context.
   */
  private final Provider<SmartReaderSqliteOpenHelperCallback> smartReaderSqliteOpenHelperCallbackProvider;

  public DataModule_ProvideSQLiteOpenHelperConfigurationFactory(
      Provider<Context> contextProvider,
      Provider<SmartReaderSqliteOpenHelperCallback> smartReaderSqliteOpenHelperCallbackProvider) {
    this.contextProvider = contextProvider;
    this.smartReaderSqliteOpenHelperCallbackProvider = smartReaderSqliteOpenHelperCallbackProvider;
  }

  @Override
  public SupportSQLiteOpenHelper.Configuration get() {
    // A new configuration is requested on every call; any caching lies outside this class.
    return provideSQLiteOpenHelperConfiguration(contextProvider.get(), smartReaderSqliteOpenHelperCallbackProvider.get());
  }

  public static DataModule_ProvideSQLiteOpenHelperConfigurationFactory create(
      Provider<Context> contextProvider,
      Provider<SmartReaderSqliteOpenHelperCallback> smartReaderSqliteOpenHelperCallbackProvider) {
    return new DataModule_ProvideSQLiteOpenHelperConfigurationFactory(contextProvider, smartReaderSqliteOpenHelperCallbackProvider);
  }

  public static SupportSQLiteOpenHelper.Configuration provideSQLiteOpenHelperConfiguration(
      Context context, SmartReaderSqliteOpenHelperCallback smartReaderSqliteOpenHelperCallback) {
    // Throws if the module returns null, so the database factory never receives a missing
    // configuration.
    return Preconditions.checkNotNullFromProvides(DataModule.provideSQLiteOpenHelperConfiguration(context, smartReaderSqliteOpenHelperCallback));
  }
}
