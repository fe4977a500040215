/*
 * Builds a PermissionClient from a base Retrofit, a NonceClient, a SessionAuthentication
 * DataStore, an AuthenticationService and DeviceIdentifiers. The constructor and create() only
 * keep the five providers. Each get() resolves every provider and forwards the values to
 * providePermissionClient on ResidentialApiClientModule.Companion, which must return a non-null
 * client.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResidentialApiClientModule_Companion_ProvidePermissionClientFactory implements Factory<PermissionClient> {
  /**
   * Dependencies stay behind providers, so none is created until get() runs.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  /**
   * The name sessionAuthenticationDatStoreProvider is spelled the same way in the constructor,
   * create() and the static method parameter, so a rename has to touch all of them together.
   */
  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_Companion_ProvidePermissionClientFactory(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.sessionAuthenticationDatStoreProvider = sessionAuthenticationDatStoreProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public PermissionClient get() {
    // Every call resolves all five providers afresh and runs the module method again, because no
    // result is kept.
    return providePermissionClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDatStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Does the same as the constructor and calls none of the providers.
   */
  public static ResidentialApiClientModule_Companion_ProvidePermissionClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_Companion_ProvidePermissionClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDatStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  /**
   * Lets a caller that already has the five dependencies obtain a PermissionClient without
   * constructing the factory.
   */
  public static PermissionClient providePermissionClient(Retrofit baseRetrofit,
      NonceClient nonceClient,
      DataStore<SessionAuthentication> sessionAuthenticationDatStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.Companion.providePermissionClient(baseRetrofit, nonceClient, sessionAuthenticationDatStore, authenticationService, deviceIdentifiers));
  }
}
