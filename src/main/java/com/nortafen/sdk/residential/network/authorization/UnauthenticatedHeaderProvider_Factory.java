/*
 * Dagger factory that builds UnauthenticatedHeaderProvider through its injected constructor.
 * create wraps an ApplicationInfo provider, and newInstance builds directly from a given
 * ApplicationInfo.
 */
package com.nortafen.sdk.residential.network.authorization;

import com.nortafen.sdk.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthenticatedHeaderProvider_Factory implements Factory<UnauthenticatedHeaderProvider> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public UnauthenticatedHeaderProvider_Factory(Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public UnauthenticatedHeaderProvider get() {
    // Nothing is cached: each get asks the provider again and returns a new header provider.
    return newInstance(applicationInfoProvider.get());
  }

  public static UnauthenticatedHeaderProvider_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new UnauthenticatedHeaderProvider_Factory(applicationInfoProvider);
  }

  public static UnauthenticatedHeaderProvider newInstance(ApplicationInfo applicationInfo) {
    return new UnauthenticatedHeaderProvider(applicationInfo);
  }
}
