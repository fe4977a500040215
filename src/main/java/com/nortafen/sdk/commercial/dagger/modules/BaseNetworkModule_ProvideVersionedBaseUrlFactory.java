/*
 * Produces the "/v1/"-suffixed base URL on each get() by asking its provider for ApplicationInfo
 * and delegating to BaseNetworkModule.provideVersionedBaseUrl; the result is the "BaseUrl" String
 * that BluetoothModule reads for GATT service selection.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetworkModule_ProvideVersionedBaseUrlFactory implements Factory<String> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public BaseNetworkModule_ProvideVersionedBaseUrlFactory(
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public String get() {
    return provideVersionedBaseUrl(applicationInfoProvider.get());
  }

  public static BaseNetworkModule_ProvideVersionedBaseUrlFactory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new BaseNetworkModule_ProvideVersionedBaseUrlFactory(applicationInfoProvider);
  }

  public static String provideVersionedBaseUrl(ApplicationInfo applicationInfo) {
    // A null URL from the module is turned into an exception at this point.
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.provideVersionedBaseUrl(applicationInfo));
  }
}
