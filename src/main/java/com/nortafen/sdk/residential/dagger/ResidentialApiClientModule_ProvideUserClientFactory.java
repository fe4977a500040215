/*
 * Supplies UserClient objects to Dagger by holding four providers and, on each get, pulling an
 * ApplicationInfo, a base Retrofit, a NonceClient and DeviceIdentifiers from them and passing them
 * to ResidentialApiClientModule.provideUserClient. The static create and provideUserClient methods
 * let callers build the factory, or run the module step, without going through an existing factory
 * instance.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.auth.network.UserClient;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResidentialApiClientModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_ProvideUserClientFactory(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  public static ResidentialApiClientModule_ProvideUserClientFactory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvideUserClientFactory(applicationInfoProvider, baseRetrofitProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static UserClient provideUserClient(ApplicationInfo applicationInfo,
      Retrofit baseRetrofit, NonceClient nonceClient, DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a UserClient returned from here is never null.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.provideUserClient(applicationInfo, baseRetrofit, nonceClient, deviceIdentifiers));
  }

  @Override
  public UserClient get() {
    // Each call asks all four providers again, in constructor order, and runs the module method
    // again; nothing is cached in this factory.
    return provideUserClient(applicationInfoProvider.get(), baseRetrofitProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }
}
