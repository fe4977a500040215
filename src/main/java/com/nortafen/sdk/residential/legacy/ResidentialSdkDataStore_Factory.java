/*
 * Supplies ResidentialSdkDataStore instances to Dagger from six injected providers: a Moshi
 * instance, the account store, the database, email shared preferences, the lock-and-permission
 * store and an AccountManager. get() resolves every provider and passes the values, in constructor
 * order, to newInstance. create() wraps a set of providers in a new factory. Adding a dependency
 * to the store means adding a field, a constructor parameter and an argument in each of these
 * methods.
 */
package com.nortafen.sdk.residential.legacy;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialSdkDataStore_Factory implements Factory<ResidentialSdkDataStore> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UniKeyDatabase> databaseProvider;

  private final Provider<EmailSharedPrefsManager> emailPrefsProvider;

  private final Provider<LockAndPermissionStore> lockPermissionStoreProvider;

  /**
   * AccountManager is used without an import, so it resolves to the type in this package.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public ResidentialSdkDataStore_Factory(Provider<Moshi> moshiProvider,
      Provider<AccountStore> accountStoreProvider, Provider<UniKeyDatabase> databaseProvider,
      Provider<EmailSharedPrefsManager> emailPrefsProvider,
      Provider<LockAndPermissionStore> lockPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.moshiProvider = moshiProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.databaseProvider = databaseProvider;
    this.emailPrefsProvider = emailPrefsProvider;
    this.lockPermissionStoreProvider = lockPermissionStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * All six providers are resolved, left to right in argument order, on every call, so each get()
   * builds a new store.
   */
  @Override
  public ResidentialSdkDataStore get() {
    return newInstance(moshiProvider.get(), accountStoreProvider.get(), databaseProvider.get(), emailPrefsProvider.get(), lockPermissionStoreProvider.get(), accountManagerProvider.get());
  }

  public static ResidentialSdkDataStore_Factory create(Provider<Moshi> moshiProvider,
      Provider<AccountStore> accountStoreProvider, Provider<UniKeyDatabase> databaseProvider,
      Provider<EmailSharedPrefsManager> emailPrefsProvider,
      Provider<LockAndPermissionStore> lockPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ResidentialSdkDataStore_Factory(moshiProvider, accountStoreProvider, databaseProvider, emailPrefsProvider, lockPermissionStoreProvider, accountManagerProvider);
  }

  /**
   * Constructs the store directly from ready-made dependencies, skipping the providers.
   */
  public static ResidentialSdkDataStore newInstance(Moshi moshi, AccountStore accountStore,
      UniKeyDatabase database, EmailSharedPrefsManager emailPrefs,
      LockAndPermissionStore lockPermissionStore, AccountManager accountManager) {
    return new ResidentialSdkDataStore(moshi, accountStore, database, emailPrefs, lockPermissionStore, accountManager);
  }
}
