/*
 * Supplies PersistedSession for dependency injection. create stores four providers. Each get()
 * pulls a context, the database, an AccountStore and a Database from them and hands them to
 * newInstance. newInstance calls the package-private constructor, which it can reach because it is
 * in the same package.
 */
package com.nortafen.sdk.commercial.persistence;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistedSession_Factory implements Factory<PersistedSession> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteDatabase> supportSQLiteDatabaseProvider;

  private final Provider<AccountStore> accountStoreProvider;

  /**
   * Named after the constructor parameter it feeds; it yields a Database, not another provider.
   */
  private final Provider<Database> legacyDatabaseProvider;

  public PersistedSession_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteDatabase> supportSQLiteDatabaseProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<Database> legacyDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.supportSQLiteDatabaseProvider = supportSQLiteDatabaseProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public PersistedSession get() {
    // Every provider is read on each call, so each get() builds a new PersistedSession. It shares
    // objects only where a provider itself returns the same instance.
    return newInstance(contextProvider.get(), supportSQLiteDatabaseProvider.get(), accountStoreProvider.get(), legacyDatabaseProvider.get());
  }

  public static PersistedSession_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteDatabase> supportSQLiteDatabaseProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<Database> legacyDatabaseProvider) {
    return new PersistedSession_Factory(contextProvider, supportSQLiteDatabaseProvider, accountStoreProvider, legacyDatabaseProvider);
  }

  public static PersistedSession newInstance(Context context,
      SupportSQLiteDatabase supportSQLiteDatabase, AccountStore accountStore,
      Database legacyDatabaseProvider) {
    return new PersistedSession(context, supportSQLiteDatabase, accountStore, legacyDatabaseProvider);
  }
}
