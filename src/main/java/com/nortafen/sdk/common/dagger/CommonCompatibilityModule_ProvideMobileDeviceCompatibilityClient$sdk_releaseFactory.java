/*
 * Dagger factory that turns an unauthenticated Retrofit into a CompatibilityClient via
 * CommonCompatibilityModule.Companion. Each get() takes a Retrofit from the provider and forwards
 * it to the static provide method, which can also be called directly by code that already holds a
 * Retrofit and needs no provider.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.common.compatibility.network.CompatibilityClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory implements Factory<CompatibilityClient> {
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  @Override
  public CompatibilityClient get() {
    return provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofitProvider.get());
  }

  /**
   * Wraps the provider without calling it; no Retrofit is obtained until get() runs.
   */
  public static CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory create(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(unauthenticatedRetrofitProvider);
  }

  public static CompatibilityClient provideMobileDeviceCompatibilityClient$sdk_release(
      Retrofit unauthenticatedRetrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofit));
  }
}
