/*
 * Builds a PermissionClient through the static providePermissionClient on
 * ResidentialApiClientModule, not through its Companion. The five dependencies are a base
 * Retrofit, a NonceClient, a SessionAuthentication DataStore, an AuthenticationService and
 * DeviceIdentifiers. Each is held as a provider and resolved per get() call. The module's result
 * must be non-null.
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

public final class ResidentialApiClientModule_ProvidePermissionClientFactory implements Factory<PermissionClient> {
  /**
   * Providers rather than values, so nothing is built while the factory is being wired.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  /**
   * The spelling sessionAuthenticationDatStoreProvider is repeated in the constructor, create()
   * and the static method, so a rename must change all of them together.
   */
  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_ProvidePermissionClientFactory(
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
    // All five providers are resolved on every call, and a new module call follows each time.
    return providePermissionClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDatStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling them.
   */
  public static ResidentialApiClientModule_ProvidePermissionClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvidePermissionClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDatStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  /**
   * Gives direct access to the module method when the five values are already at hand.
   */
  public static PermissionClient providePermissionClient(Retrofit baseRetrofit,
      NonceClient nonceClient,
      DataStore<SessionAuthentication> sessionAuthenticationDatStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides throws a NullPointerException if providePermissionClient returns
    // null.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.providePermissionClient(baseRetrofit, nonceClient, sessionAuthenticationDatStore, authenticationService, deviceIdentifiers));
  }
}
