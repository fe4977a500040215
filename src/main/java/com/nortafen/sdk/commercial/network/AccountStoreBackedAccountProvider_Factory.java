/*
 * Builds AccountStoreBackedAccountProvider instances for injection. create() wraps an AccountStore
 * provider. Each get() fetches the store from that provider and calls newInstance, which uses the
 * package-visible constructor that code outside this package cannot call directly.
 */
package com.nortafen.sdk.commercial.network;

import com.nortafen.sdk.commercial.persistence.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStoreBackedAccountProvider_Factory
    implements Factory<AccountStoreBackedAccountProvider> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountStoreBackedAccountProvider_Factory(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AccountStoreBackedAccountProvider get() {
    // The store is fetched on each call, so each new instance gets what the provider returns at
    // that moment.
    return
        newInstance(accountStoreProvider.get());
  }

  public static AccountStoreBackedAccountProvider_Factory create(
      Provider<AccountStore> accountStoreProvider) {
    return new AccountStoreBackedAccountProvider_Factory(accountStoreProvider);
  }

  public static AccountStoreBackedAccountProvider newInstance(AccountStore accountStore) {
    return new AccountStoreBackedAccountProvider(accountStore);
  }
}
