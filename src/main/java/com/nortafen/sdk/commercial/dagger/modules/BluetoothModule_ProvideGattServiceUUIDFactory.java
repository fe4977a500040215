/*
 * Resolves the GATT service UUID list from a base URL string on every get(), delegating to
 * BluetoothModule.provideGattServiceUUID.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

public final class BluetoothModule_ProvideGattServiceUUIDFactory implements Factory<List<UUID>> {
  /**
   * Expected to supply the "BaseUrl" String; a string with no known marker makes get() throw.
   */
  private final Provider<String> baseUrlProvider;

  public BluetoothModule_ProvideGattServiceUUIDFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public List<UUID> get() {
    return provideGattServiceUUID(baseUrlProvider.get());
  }

  public static BluetoothModule_ProvideGattServiceUUIDFactory create(
      Provider<String> baseUrlProvider) {
    return new BluetoothModule_ProvideGattServiceUUIDFactory(baseUrlProvider);
  }

  public static List<UUID> provideGattServiceUUID(String baseURL) {
    // For an unknown URL, the RuntimeException from the module propagates before the null check
    // runs.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.provideGattServiceUUID(baseURL));
  }
}
