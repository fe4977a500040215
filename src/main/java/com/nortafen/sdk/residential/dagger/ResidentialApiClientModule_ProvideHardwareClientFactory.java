/*
 * Builds a HardwareClient by calling the static provideHardwareClient on
 * ResidentialApiClientModule directly, not on its Companion. It needs five dependencies: a base
 * Retrofit, a NonceClient, a SessionAuthentication DataStore, an AuthenticationService and
 * DeviceIdentifiers. Each is held as a provider and resolved only when get() runs. The client that
 * comes back must be non-null.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResidentialApiClientModule_ProvideHardwareClientFactory implements Factory<HardwareClient> {
  /**
   * Keeping providers rather than values defers every dependency until a client is requested.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_ProvideHardwareClientFactory(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.sessionAuthenticationDataStoreProvider = sessionAuthenticationDataStoreProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public HardwareClient get() {
    // Nothing is cached here, so each call resolves all five providers and runs the module method
    // again.
    return provideHardwareClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDataStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Same effect as the constructor; the providers are stored but not called.
   */
  public static ResidentialApiClientModule_ProvideHardwareClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvideHardwareClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDataStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  /**
   * Usable on its own when the caller already holds all five dependency values.
   */
  public static HardwareClient provideHardwareClient(Retrofit baseRetrofit,
      NonceClient nonceClient,
      DataStore<SessionAuthentication> sessionAuthenticationDataStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.provideHardwareClient(baseRetrofit, nonceClient, sessionAuthenticationDataStore, authenticationService, deviceIdentifiers));
  }
}
