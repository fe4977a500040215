/*
 * Builds a UserClient from an ApplicationInfo, a base Retrofit, a NonceClient and
 * DeviceIdentifiers. Unlike the other API client factories here, it takes no session DataStore and
 * no AuthenticationService. get() resolves the four providers and passes their values to
 * provideUserClient on ResidentialApiClientModule.Companion. A null result is rejected.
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

public final class ResidentialApiClientModule_Companion_ProvideUserClientFactory implements Factory<UserClient> {
  /**
   * Held as a provider like the other three, so it is only resolved when get() is called.
   */
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_Companion_ProvideUserClientFactory(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public UserClient get() {
    // All four providers are queried on every call, so each call builds a new client through the
    // module method.
    return provideUserClient(applicationInfoProvider.get(), baseRetrofitProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  public static ResidentialApiClientModule_Companion_ProvideUserClientFactory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    // Stores the providers exactly as the constructor does, without resolving any of them.
    return new ResidentialApiClientModule_Companion_ProvideUserClientFactory(applicationInfoProvider, baseRetrofitProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static UserClient provideUserClient(ApplicationInfo applicationInfo, Retrofit baseRetrofit,
      NonceClient nonceClient, DeviceIdentifiers deviceIdentifiers) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.Companion.provideUserClient(applicationInfo, baseRetrofit, nonceClient, deviceIdentifiers));
  }
}
