/*
 * Supplies DeviceCredentialService objects to the dependency graph. It holds one provider per
 * constructor argument; get() asks each provider for a value and hands all nine to newInstance,
 * which calls the package-private constructor in the same argument order. create is the static
 * entry point that wraps a set of providers in a factory.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCredentialService_Factory implements Factory<DeviceCredentialService> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up on every get()
   * and not when the factory is built.
   */
  private final Provider<DeviceRegistrationClient> deviceRegistrationClientProvider;

  private final Provider<DeviceCredentialClient> deviceCredentialClientProvider;

  private final Provider<DeviceNotificationsClient> deviceNotificationsClientProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private final Provider<SharedPreferenceStore> tokenStoreProvider;

  /**
   * Context arrives through a provider like the others; the service uses it to read ANDROID_ID
   * during device registration.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReconcileCredentials> reconcileCredentialsProvider;

  public DeviceCredentialService_Factory(
      Provider<DeviceRegistrationClient> deviceRegistrationClientProvider,
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<DeviceNotificationsClient> deviceNotificationsClientProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<SharedPreferenceStore> tokenStoreProvider, Provider<Context> contextProvider,
      Provider<ReconcileCredentials> reconcileCredentialsProvider) {
    this.deviceRegistrationClientProvider = deviceRegistrationClientProvider;
    this.deviceCredentialClientProvider = deviceCredentialClientProvider;
    this.deviceNotificationsClientProvider = deviceNotificationsClientProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.deviceCredentialSyncedDataStoreProvider = deviceCredentialSyncedDataStoreProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.contextProvider = contextProvider;
    this.reconcileCredentialsProvider = reconcileCredentialsProvider;
  }

  @Override
  public DeviceCredentialService get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Each call yields a new service, and this method caches nothing even though the service class
    // carries @Singleton.
    return newInstance(deviceRegistrationClientProvider.get(), deviceCredentialClientProvider.get(), deviceNotificationsClientProvider.get(), accountStoreProvider.get(), deviceCredentialSyncedDataStoreProvider.get(), uniKeyDatabaseProvider.get(), tokenStoreProvider.get(), contextProvider.get(), reconcileCredentialsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no checks, so a null provider is only noticed
   * when get() calls it.
   */
  public static DeviceCredentialService_Factory create(
      Provider<DeviceRegistrationClient> deviceRegistrationClientProvider,
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<DeviceNotificationsClient> deviceNotificationsClientProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<SharedPreferenceStore> tokenStoreProvider, Provider<Context> contextProvider,
      Provider<ReconcileCredentials> reconcileCredentialsProvider) {
    return new DeviceCredentialService_Factory(deviceRegistrationClientProvider, deviceCredentialClientProvider, deviceNotificationsClientProvider, accountStoreProvider, deviceCredentialSyncedDataStoreProvider, uniKeyDatabaseProvider, tokenStoreProvider, contextProvider, reconcileCredentialsProvider);
  }

  public static DeviceCredentialService newInstance(
      DeviceRegistrationClient deviceRegistrationClient,
      DeviceCredentialClient deviceCredentialClient,
      DeviceNotificationsClient deviceNotificationsClient, AccountStore accountStore,
      DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore,
      UniKeyDatabase uniKeyDatabase, SharedPreferenceStore tokenStore, Context context,
      ReconcileCredentials reconcileCredentials) {
    return new DeviceCredentialService(deviceRegistrationClient, deviceCredentialClient, deviceNotificationsClient, accountStore, deviceCredentialSyncedDataStore, uniKeyDatabase, tokenStore, context, reconcileCredentials);
  }
}
