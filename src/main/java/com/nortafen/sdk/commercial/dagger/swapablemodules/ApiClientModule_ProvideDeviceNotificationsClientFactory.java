/*
 * Dagger factory for DeviceNotificationsClient: get() hands a Retrofit from the provider to the
 * held ApiClientModule instance and checks that the result is not null.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideDeviceNotificationsClientFactory implements Factory<DeviceNotificationsClient> {
  /**
   * Module object supplied by the component; its provideDeviceNotificationsClient method does the
   * actual construction.
   */
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideDeviceNotificationsClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceNotificationsClient get() {
    // Retrofit is requested anew on each call, so reuse of the client depends on the component.
    return provideDeviceNotificationsClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideDeviceNotificationsClientFactory create(
      ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideDeviceNotificationsClientFactory(module, retrofitProvider);
  }

  public static DeviceNotificationsClient provideDeviceNotificationsClient(ApiClientModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceNotificationsClient(retrofit));
  }
}
