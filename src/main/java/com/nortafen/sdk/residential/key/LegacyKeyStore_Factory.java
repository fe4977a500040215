/*
 * Supplies LegacyKeyStore to Dagger from a provider of LockAndPermissionStore. get asks the
 * provider for the store on every call and passes it to newInstance, which constructs a new
 * LegacyKeyStore, so this factory itself never shares an instance. create builds the factory
 * around the provider.
 */
package com.nortafen.sdk.residential.key;

import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyKeyStore_Factory implements Factory<LegacyKeyStore> {
  private final Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  public LegacyKeyStore_Factory(
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider) {
    this.lockAndPermissionStoreProvider = lockAndPermissionStoreProvider;
  }

  @Override
  public LegacyKeyStore get() {
    return newInstance(lockAndPermissionStoreProvider.get());
  }

  public static LegacyKeyStore_Factory create(
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider) {
    return new LegacyKeyStore_Factory(lockAndPermissionStoreProvider);
  }

  public static LegacyKeyStore newInstance(LockAndPermissionStore lockAndPermissionStore) {
    return new LegacyKeyStore(lockAndPermissionStore);
  }
}
