/*
 * Dagger factory for the "unauth" OkHttpClient: get() pulls the base client and the interceptor
 * from their providers and passes them to the module's static method, which returns a new client
 * with the interceptor added.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider;

  public UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unikeyInterceptorProvider = unikeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on every call; any reuse of the result is left to the component.
    return provideAuthorizationEnabledOkHttpClient(okHttpClientProvider.get(), unikeyInterceptorProvider.get());
  }

  public static UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    return new UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(okHttpClientProvider, unikeyInterceptorProvider);
  }

  /**
   * Static entry point that builds the client without needing a factory instance.
   */
  public static OkHttpClient provideAuthorizationEnabledOkHttpClient(
      OkHttpClient baseOkHttpClient,
      AuthorizationHeaderInjectorInterceptor interceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails
    // here.
    return Preconditions.checkNotNullFromProvides(UnauthNetworkModule.provideAuthorizationEnabledOkHttpClient(baseOkHttpClient, interceptor));
  }
}
