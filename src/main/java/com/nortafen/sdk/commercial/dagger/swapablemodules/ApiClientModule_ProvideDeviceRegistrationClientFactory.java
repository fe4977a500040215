/*
 * Dagger factory for DeviceRegistrationClient: get() fetches a Retrofit and asks the held
 * ApiClientModule instance to build the client from it, with a null result rejected.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideDeviceRegistrationClientFactory implements Factory<DeviceRegistrationClient> {
  /**
   * The module is held rather than resolved per call, so every get() goes through the same module
   * object.
   */
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideDeviceRegistrationClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRegistrationClient get() {
    // The Retrofit provider is asked on every call, before the module method runs.
    return provideDeviceRegistrationClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideDeviceRegistrationClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideDeviceRegistrationClientFactory(module, retrofitProvider);
  }

  public static DeviceRegistrationClient provideDeviceRegistrationClient(ApiClientModule instance,
      Retrofit retrofit) {
    // A null client from the module makes this throw instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationClient(retrofit));
  }
}
