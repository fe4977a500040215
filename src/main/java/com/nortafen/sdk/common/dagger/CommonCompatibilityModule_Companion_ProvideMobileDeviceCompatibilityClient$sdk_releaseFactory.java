/*
 * Dagger factory that supplies a CompatibilityClient by handing the Retrofit from its provider to
 * the provide method on CommonCompatibilityModule.Companion. Each get() pulls a value from the
 * Retrofit provider and passes it through the static method, which rejects a null result.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.common.compatibility.network.CompatibilityClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory implements Factory<CompatibilityClient> {
  /**
   * Source of the Retrofit passed in; it is read once per get() call.
   */
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  @Override
  public CompatibilityClient get() {
    return provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofitProvider.get());
  }

  public static CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory create(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(unauthenticatedRetrofitProvider);
  }

  public static CompatibilityClient provideMobileDeviceCompatibilityClient$sdk_release(
      Retrofit unauthenticatedRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofit));
  }
}
