/*
 * Dagger factory for DeviceCredentialClient: it keeps the ApiClientModule instance it was given,
 * and on each get() it passes a Retrofit from the provider to that instance's method, throwing if
 * the result is null.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideDeviceCredentialClientFactory implements Factory<DeviceCredentialClient> {
  /**
   * An instance method is used, so the client depends on how this module object was set up.
   */
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideDeviceCredentialClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceCredentialClient get() {
    return provideDeviceCredentialClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideDeviceCredentialClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideDeviceCredentialClientFactory(module, retrofitProvider);
  }

  public static DeviceCredentialClient provideDeviceCredentialClient(ApiClientModule instance,
      Retrofit retrofit) {
    // The static form takes the module explicitly, so it can be called without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceCredentialClient(retrofit));
  }
}
