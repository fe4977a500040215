/*
 * Exposes a provided DataDelegateUniKeyMobileDevice as a UniKeyMobileDevice through
 * BluetoothModule.provideInteractionStateStore, which returns its argument as is. It mirrors the
 * DataDelegate factory, so the same underlying type serves both interfaces. No caching happens in
 * this class.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideInteractionStateStoreFactory implements Factory<UniKeyMobileDevice> {
  private final Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider;

  public BluetoothModule_ProvideInteractionStateStoreFactory(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    this.dataDelegateUniKeyMobileDeviceProvider = dataDelegateUniKeyMobileDeviceProvider;
  }

  @Override
  public UniKeyMobileDevice get() {
    // The provider is read on every call; instance sharing with the DataDelegate binding depends
    // entirely on that provider.
    return provideInteractionStateStore(dataDelegateUniKeyMobileDeviceProvider.get());
  }

  public static BluetoothModule_ProvideInteractionStateStoreFactory create(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    return new BluetoothModule_ProvideInteractionStateStoreFactory(dataDelegateUniKeyMobileDeviceProvider);
  }

  public static UniKeyMobileDevice provideInteractionStateStore(
      DataDelegateUniKeyMobileDevice dataDelegate) {
    // A null device from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.provideInteractionStateStore(dataDelegate));
  }
}
