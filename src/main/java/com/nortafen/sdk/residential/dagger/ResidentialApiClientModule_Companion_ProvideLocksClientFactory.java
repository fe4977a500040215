/*
 * Builds a LocksClient from a base Retrofit, a NonceClient, a SessionAuthentication DataStore, an
 * AuthenticationService and DeviceIdentifiers. Creating the factory only stores the five
 * providers. Each get() resolves all of them in the order the module method declares its
 * parameters and hands them to provideLocksClient on ResidentialApiClientModule.Companion. A null
 * result is rejected before it is returned.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.client.locks.LocksClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResidentialApiClientModule_Companion_ProvideLocksClientFactory implements Factory<LocksClient> {
  /**
   * Providers are stored instead of values, so no dependency is built until a client is requested.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_Companion_ProvideLocksClientFactory(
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
  public LocksClient get() {
    // Nothing is cached, so every call pulls a fresh value from each provider and runs the module
    // method again.
    return provideLocksClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDataStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is touched at this point.
   */
  public static ResidentialApiClientModule_Companion_ProvideLocksClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_Companion_ProvideLocksClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDataStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the five dependencies.
   */
  public static LocksClient provideLocksClient(Retrofit baseRetrofit, NonceClient nonceClient,
      DataStore<SessionAuthentication> sessionAuthenticationDataStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than passing null to the caller.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.Companion.provideLocksClient(baseRetrofit, nonceClient, sessionAuthenticationDataStore, authenticationService, deviceIdentifiers));
  }
}
