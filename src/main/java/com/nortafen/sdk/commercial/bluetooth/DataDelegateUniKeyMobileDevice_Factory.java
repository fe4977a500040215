/*
 * Dagger factory that builds DataDelegateUniKeyMobileDevice from nine providers. get() reads every
 * provider on each call and creates a new delegate; the factory itself caches nothing. The
 * LockManager provider is the exception: it is wrapped with DoubleCheck.lazy, so the lock manager
 * is requested only when the delegate first uses it and is then reused by that delegate. create()
 * builds the factory, and newInstance() builds a delegate directly from values that are already
 * resolved.
 */
package com.nortafen.sdk.commercial.bluetooth;

import android.content.Context;

import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Scoping to a single instance is not done here; each get() call constructs a new object.
 */
public final class DataDelegateUniKeyMobileDevice_Factory implements Factory<DataDelegateUniKeyMobileDevice> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  private final Provider<UniKeyCertificateStore> certificateStoreProvider;

  /**
   * Typed as the UpgradeInfoSource nested in UniKeyMobileDevice, which is the type the delegate's
   * constructor takes.
   */
  private final Provider<UniKeyMobileDevice.UpgradeInfoSource> upgradeInfoSourceProvider;

  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<AdminClient> adminClientProvider;

  /**
   * Held as a plain Provider and turned into a Lazy only inside get().
   */
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<Database> databaseProvider;

  public DataDelegateUniKeyMobileDevice_Factory(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<UniKeyMobileDevice.UpgradeInfoSource> upgradeInfoSourceProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<AdminClient> adminClientProvider, Provider<LockManager> lockManagerProvider,
      Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
    this.certificateStoreProvider = certificateStoreProvider;
    this.upgradeInfoSourceProvider = upgradeInfoSourceProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.adminClientProvider = adminClientProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Only stores the providers; no provider is read until get() is called.
   */
  public static DataDelegateUniKeyMobileDevice_Factory create(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
      Provider<UniKeyCertificateStore> certificateStoreProvider,
      Provider<UniKeyMobileDevice.UpgradeInfoSource> upgradeInfoSourceProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<AdminClient> adminClientProvider, Provider<LockManager> lockManagerProvider,
      Provider<Database> databaseProvider) {
    return new DataDelegateUniKeyMobileDevice_Factory(contextProvider, accountProvider, bluetoothServiceClientProvider, certificateStoreProvider, upgradeInfoSourceProvider, pendingCommandsBuilderProvider, adminClientProvider, lockManagerProvider, databaseProvider);
  }

  /**
   * Bypasses the providers, so the caller must supply the Lazy itself.
   */
  public static DataDelegateUniKeyMobileDevice newInstance(Context context,
      AccountProvider accountProvider, IBluetoothServiceClient bluetoothServiceClient,
      UniKeyCertificateStore certificateStore, UniKeyMobileDevice.UpgradeInfoSource upgradeInfoSource,
      PendingCommandsBuilder pendingCommandsBuilder, AdminClient adminClient,
      Lazy<LockManager> lockManagerLazy, Database database) {
    return new DataDelegateUniKeyMobileDevice(context, accountProvider, bluetoothServiceClient, certificateStore, upgradeInfoSource, pendingCommandsBuilder, adminClient, lockManagerLazy, database);
  }

  @Override
  public DataDelegateUniKeyMobileDevice get() {
    // Arguments follow the constructor's parameter order. A new DoubleCheck is made on each call,
    // so every delegate memoizes its own lock manager.
    return newInstance(contextProvider.get(), accountProvider.get(), bluetoothServiceClientProvider.get(), certificateStoreProvider.get(), upgradeInfoSourceProvider.get(), pendingCommandsBuilderProvider.get(), adminClientProvider.get(), DoubleCheck.lazy(lockManagerProvider), databaseProvider.get());
  }
}
