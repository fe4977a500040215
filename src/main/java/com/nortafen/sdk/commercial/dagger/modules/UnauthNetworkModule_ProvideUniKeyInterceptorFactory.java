/*
 * Dagger factory for the "unauth" header-injecting interceptor: get() resolves the header
 * provider, nonce client and device identifiers, then the module method wraps them in a new
 * AuthorizationHeaderInjectorInterceptor. That method uses new, so each get() yields a fresh
 * interceptor unless the component caches it.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnauthNetworkModule_ProvideUniKeyInterceptorFactory implements Factory<AuthorizationHeaderInjectorInterceptor> {
  /**
   * Supplies the header provider; the module asks for the unauth-qualified one.
   */
  private final Provider<AuthHeaderProvider> authHeaderProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public UnauthNetworkModule_ProvideUniKeyInterceptorFactory(
      Provider<AuthHeaderProvider> authHeaderProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.authHeaderProvider = authHeaderProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public AuthorizationHeaderInjectorInterceptor get() {
    // Providers are resolved in argument order: header provider, nonce client, then device
    // identifiers. A failure in an earlier one stops the later ones.
    return provideUniKeyInterceptor(authHeaderProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  public static UnauthNetworkModule_ProvideUniKeyInterceptorFactory create(
      Provider<AuthHeaderProvider> authHeaderProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new UnauthNetworkModule_ProvideUniKeyInterceptorFactory(authHeaderProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(
      AuthHeaderProvider authHeaderProvider, NonceClient nonceClient,
      DeviceIdentifiers deviceIdentifiers) {
    // Arguments pass through in the order the interceptor constructor takes them.
    return Preconditions.checkNotNullFromProvides(UnauthNetworkModule.provideUniKeyInterceptor(authHeaderProvider, nonceClient, deviceIdentifiers));
  }
}
