/*
 * Creates the AuthorizationHeaderInjectorInterceptor from a SmartReaderAuthHeaderProvider, a
 * NonceClient and DeviceIdentifiers. Each get() reads the three providers in that order and
 * delegates to AuthNetworkModule.provideUniKeyInterceptor, which calls the interceptor's
 * constructor. As a result every call yields a new interceptor unless the caller caches the
 * factory's output.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider;
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthNetworkModule_ProvideUniKeyInterceptorFactory implements Factory<AuthorizationHeaderInjectorInterceptor> {
  /**
   * Supplies the header provider that is passed first to the interceptor's constructor; the
   * argument order must match provideUniKeyInterceptor.
   */
  private final Provider<SmartReaderAuthHeaderProvider> authHeaderProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public AuthNetworkModule_ProvideUniKeyInterceptorFactory(
      Provider<SmartReaderAuthHeaderProvider> authHeaderProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.authHeaderProvider = authHeaderProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public AuthorizationHeaderInjectorInterceptor get() {
    // Providers are evaluated left to right; if one throws, the later ones are never asked.
    return provideUniKeyInterceptor(authHeaderProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  public static AuthNetworkModule_ProvideUniKeyInterceptorFactory create(
      Provider<SmartReaderAuthHeaderProvider> authHeaderProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new AuthNetworkModule_ProvideUniKeyInterceptorFactory(authHeaderProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(
      SmartReaderAuthHeaderProvider clientAuthHeaderProvider, NonceClient nonceClient,
      DeviceIdentifiers deviceIdentifiers) {
    // Guards against a null interceptor being added to the auth OkHttp client.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideUniKeyInterceptor(clientAuthHeaderProvider, nonceClient, deviceIdentifiers));
  }
}
