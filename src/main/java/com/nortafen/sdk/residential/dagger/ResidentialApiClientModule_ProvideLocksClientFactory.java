/*
 * Builds a LocksClient through the static provideLocksClient on ResidentialApiClientModule, not
 * through its Companion. The base Retrofit, NonceClient, SessionAuthentication DataStore,
 * AuthenticationService and DeviceIdentifiers are each kept behind a provider. Creating the
 * factory resolves none of them. get() resolves all five and passes them to the module method in
 * parameter order.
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

public final class ResidentialApiClientModule_ProvideLocksClientFactory implements Factory<LocksClient> {
  /**
   * Stored as a provider so the Retrofit is obtained only when get() is called.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_ProvideLocksClientFactory(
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
    // Each call pulls a value from every provider and builds a new client, because no result is
    // kept.
    return provideLocksClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDataStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Equivalent to the constructor; none of the providers is called here.
   */
  public static ResidentialApiClientModule_ProvideLocksClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvideLocksClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDataStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  /**
   * Callable without a factory instance when the five dependencies are already available.
   */
  public static LocksClient provideLocksClient(Retrofit baseRetrofit, NonceClient nonceClient,
      DataStore<SessionAuthentication> sessionAuthenticationDataStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.provideLocksClient(baseRetrofit, nonceClient, sessionAuthenticationDataStore, authenticationService, deviceIdentifiers));
  }
}
