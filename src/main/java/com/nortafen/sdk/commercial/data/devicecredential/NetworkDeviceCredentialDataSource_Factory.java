package com.nortafen.sdk.commercial.data.devicecredential;

import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NetworkDeviceCredentialDataSource instances for Dagger. get() resolves the client, the
 * database and the SDK data store providers at call time and passes them to newInstance.
 * newInstance calls the package-private constructor. create only wraps the providers.
 */
public final class NetworkDeviceCredentialDataSource_Factory implements Factory<NetworkDeviceCredentialDataSource> {
  /**
   * Resolved on each get(), together with the other two providers, not when the factory is built.
   */
  private final Provider<DeviceCredentialClient> deviceCredentialClientProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public NetworkDeviceCredentialDataSource_Factory(
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.deviceCredentialClientProvider = deviceCredentialClientProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public NetworkDeviceCredentialDataSource get() {
    // Builds a new instance per call; the @Singleton on the class is applied by the component, not
    // by this factory.
    return newInstance(deviceCredentialClientProvider.get(), uniKeyDatabaseProvider.get(), sdkDataStoreProvider.get());
  }

  public static NetworkDeviceCredentialDataSource_Factory create(
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<SdkDataStore> sdkDataStoreProvider) {
    return new NetworkDeviceCredentialDataSource_Factory(deviceCredentialClientProvider, uniKeyDatabaseProvider, sdkDataStoreProvider);
  }

  /**
   * Direct construction path with ready-made dependencies, in the constructor's argument order:
   * client, database, then SDK data store.
   */
  public static NetworkDeviceCredentialDataSource newInstance(DeviceCredentialClient deviceCredentialClient,
      UniKeyDatabase uniKeyDatabase, SdkDataStore sdkDataStore) {
    return new NetworkDeviceCredentialDataSource(deviceCredentialClient, uniKeyDatabase, sdkDataStore);
  }
}
