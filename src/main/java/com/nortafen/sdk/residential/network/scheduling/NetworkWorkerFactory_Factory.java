/*
 * Implements Dagger's Factory for NetworkWorkerFactory by holding one Provider per constructor
 * dependency and resolving them only when get is called. get asks each provider for its instance,
 * in the order locks client, local broadcast manager, account manager, lock manager, and hands
 * them to newInstance, which calls the constructor. create is a static way to build the factory,
 * and newInstance builds the target directly from objects the caller has already resolved.
 */
package com.nortafen.sdk.residential.network.scheduling;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.legacy.AccountManager;
import com.nortafen.sdk.residential.network.client.locks.LocksClient;
import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkWorkerFactory_Factory implements Factory<NetworkWorkerFactory> {
  private final Provider<LocksClient> locksClientProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LockManager> lockManagerProvider;

  public NetworkWorkerFactory_Factory(Provider<LocksClient> locksClientProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LockManager> lockManagerProvider) {
    this.locksClientProvider = locksClientProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public NetworkWorkerFactory get() {
    // Every call resolves all four providers again, so whether instances are shared between calls
    // depends on how those providers are scoped.
    return newInstance(locksClientProvider.get(), localBroadcastManagerProvider.get(), accountManagerProvider.get(), lockManagerProvider.get());
  }

  public static NetworkWorkerFactory_Factory create(Provider<LocksClient> locksClientProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LockManager> lockManagerProvider) {
    return new NetworkWorkerFactory_Factory(locksClientProvider, localBroadcastManagerProvider, accountManagerProvider, lockManagerProvider);
  }

  public static NetworkWorkerFactory newInstance(LocksClient locksClient,
      LocalBroadcastManager localBroadcastManager, AccountManager accountManager,
      LockManager lockManager) {
    // The argument order must match NetworkWorkerFactory's constructor exactly.
    return new NetworkWorkerFactory(locksClient, localBroadcastManager, accountManager, lockManager);
  }
}
