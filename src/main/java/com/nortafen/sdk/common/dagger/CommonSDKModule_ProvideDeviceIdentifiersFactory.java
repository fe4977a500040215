/*
 * Dagger factory for DeviceIdentifiers that takes ApplicationInfo, AppVersionInfo and SdkDataStore
 * from three providers and hands them to CommonSDKModule.provideDeviceIdentifiers. Every get()
 * asks each provider again. Because providesAppVersions carries no scope, each call rereads the
 * package manager and builds a new DeviceIdentifiers.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonSDKModule_ProvideDeviceIdentifiersFactory implements Factory<DeviceIdentifiers> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Feeds the appVersion fallback as well as the package name and version code in the result.
   */
  private final Provider<AppVersionInfo> appVersionInfoProvider;

  /**
   * Only captured by the device UUID provider; the store is not read until that provider's get()
   * runs.
   */
  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public CommonSDKModule_ProvideDeviceIdentifiersFactory(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppVersionInfo> appVersionInfoProvider,
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.appVersionInfoProvider = appVersionInfoProvider;
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public DeviceIdentifiers get() {
    return provideDeviceIdentifiers(applicationInfoProvider.get(), appVersionInfoProvider.get(), sdkDataStoreProvider.get());
  }

  public static CommonSDKModule_ProvideDeviceIdentifiersFactory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppVersionInfo> appVersionInfoProvider,
      Provider<SdkDataStore> sdkDataStoreProvider) {
    return new CommonSDKModule_ProvideDeviceIdentifiersFactory(applicationInfoProvider, appVersionInfoProvider, sdkDataStoreProvider);
  }

  public static DeviceIdentifiers provideDeviceIdentifiers(ApplicationInfo applicationInfo,
      AppVersionInfo appVersionInfo, SdkDataStore sdkDataStore) {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.provideDeviceIdentifiers(applicationInfo, appVersionInfo, sdkDataStore));
  }
}
