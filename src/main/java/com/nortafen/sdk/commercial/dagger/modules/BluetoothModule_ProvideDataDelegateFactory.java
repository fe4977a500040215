/*
 * Turns a provided DataDelegateUniKeyMobileDevice into a DataDelegate by delegating to
 * BluetoothModule.provideDataDelegate, which returns its argument unchanged. The class keeps
 * nothing except its provider and caches nothing of its own.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideDataDelegateFactory implements Factory<DataDelegate> {
  private final Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider;

  public BluetoothModule_ProvideDataDelegateFactory(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    this.dataDelegateUniKeyMobileDeviceProvider = dataDelegateUniKeyMobileDeviceProvider;
  }

  @Override
  public DataDelegate get() {
    // Each call asks the provider again, so repeated get() calls return the same object only if
    // the provider does.
    return provideDataDelegate(dataDelegateUniKeyMobileDeviceProvider.get());
  }

  public static BluetoothModule_ProvideDataDelegateFactory create(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    return new BluetoothModule_ProvideDataDelegateFactory(dataDelegateUniKeyMobileDeviceProvider);
  }

  public static DataDelegate provideDataDelegate(DataDelegateUniKeyMobileDevice dataDelegate) {
    // Rejects a null delegate with an exception before it is injected.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.provideDataDelegate(dataDelegate));
  }
}
