/*
 * Dagger factory for DataDelegateImpl that holds one provider per constructor argument. get()
 * resolves each provider at call time and passes the results through newInstance, in the order the
 * constructor declares them. The LockManager provider is the exception: DoubleCheck.lazy wraps it,
 * so no LockManager is obtained until the delegate first asks for one, and that Lazy then reuses
 * it. The static create and newInstance methods let generated components build the factory or the
 * delegate without going through get().
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDelegateImpl_Factory implements Factory<DataDelegateImpl> {
  /**
   * Providers are stored unresolved; none is called until get() runs, so building the factory
   * creates no dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<TimeSyncService> timeSyncServiceProvider;

  private final Provider<LockHistoryService> lockHistoryServiceProvider;

  private final Provider<UniKeyCertificateStore> certificateStoreProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Kept as a plain Provider; get() turns it into a Lazy, so each new DataDelegateImpl gets its
   * own Lazy.
   */
  private final Provider<LockManager> lockManagerProvider;

  public DataDelegateImpl_Factory(
      Provider<Context> contextProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<TimeSyncService> timeSyncServiceProvider,
      Provider<LockHistoryService> lockHistoryServiceProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<Database> databaseProvider,
      Provider<LockManager> lockManagerProvider) {
    this.contextProvider = contextProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.timeSyncServiceProvider = timeSyncServiceProvider;
    this.lockHistoryServiceProvider = lockHistoryServiceProvider;
    this.certificateStoreProvider = certificateStoreProvider;
    this.databaseProvider = databaseProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DataDelegateImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<TimeSyncService> timeSyncServiceProvider,
      Provider<LockHistoryService> lockHistoryServiceProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<Database> databaseProvider,
      Provider<LockManager> lockManagerProvider) {
    return new DataDelegateImpl_Factory(contextProvider, callbackManagerProvider,
        accountProviderProvider, localBroadcastManagerProvider, timeSyncServiceProvider,
        lockHistoryServiceProvider, certificateStoreProvider, databaseProvider, lockManagerProvider);
  }

  /**
   * Takes the Lazy directly, so a caller of this method decides how the LockManager is resolved;
   * arguments are forwarded in the constructor's declared order.
   */
  public static DataDelegateImpl newInstance(Context context,
      UniKeyProtocolCallbackManager callbackManager, AccountProvider accountProvider,
      LocalBroadcastManager localBroadcastManager, TimeSyncService timeSyncService,
      LockHistoryService lockHistoryService, UniKeyCertificateStore certificateStore,
      Database database, Lazy<LockManager> lockManagerLazy) {
    return new DataDelegateImpl(context, callbackManager, accountProvider, localBroadcastManager,
        timeSyncService, lockHistoryService, certificateStore, database, lockManagerLazy);
  }

  @Override
  public DataDelegateImpl get() {
    // Each call builds a new DataDelegateImpl, whose constructor immediately starts time sync and
    // lock history. DoubleCheck.lazy makes the LockManager lookup happen at most once per returned
    // Lazy.
    return newInstance(contextProvider.get(), callbackManagerProvider.get(),
        accountProviderProvider.get(), localBroadcastManagerProvider.get(),
        timeSyncServiceProvider.get(), lockHistoryServiceProvider.get(),
        certificateStoreProvider.get(), databaseProvider.get(), DoubleCheck.lazy(lockManagerProvider));
  }
}
