/*
 * Supplies KeyService to Dagger. It holds providers for the data store and the permission client,
 * and each get resolves both and calls the constructor through newInstance. Every get therefore
 * yields a new service with its own ETag, token and key cache. create builds the factory from the
 * two providers.
 */
package com.nortafen.sdk.residential.key;

import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyService_Factory implements Factory<KeyService> {
  private final Provider<SdkDataStore> dataStoreProvider;

  private final Provider<PermissionClient> permissionClientProvider;

  public KeyService_Factory(Provider<SdkDataStore> dataStoreProvider,
      Provider<PermissionClient> permissionClientProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.permissionClientProvider = permissionClientProvider;
  }

  @Override
  public KeyService get() {
    return newInstance(dataStoreProvider.get(), permissionClientProvider.get());
  }

  public static KeyService_Factory create(Provider<SdkDataStore> dataStoreProvider,
      Provider<PermissionClient> permissionClientProvider) {
    return new KeyService_Factory(dataStoreProvider, permissionClientProvider);
  }

  public static KeyService newInstance(SdkDataStore dataStore,
      PermissionClient permissionClient) {
    return new KeyService(dataStore, permissionClient);
  }
}
