/*
 * Produces the interceptor-enabled OkHttpClient. get() fetches the base client and the header
 * interceptor from its two providers and hands them to
 * AuthNetworkModule.provideAuthorizationEnabledOkHttpClient. create() and the constructor give
 * equivalent factories. The static method serves callers that already hold both inputs.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Source of the client that is copied; a new client is built from it, so the base client keeps
   * no interceptor of its own from here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider;

  public AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unikeyInterceptorProvider = unikeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the base client is fetched first and a failure
    // there stops the interceptor provider from being asked.
    return provideAuthorizationEnabledOkHttpClient(okHttpClientProvider.get(), unikeyInterceptorProvider.get());
  }

  public static AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    return new AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(okHttpClientProvider, unikeyInterceptorProvider);
  }

  public static OkHttpClient provideAuthorizationEnabledOkHttpClient(OkHttpClient baseClient,
      AuthorizationHeaderInjectorInterceptor unikeyInterceptor) {
    // Throws instead of letting a null client reach the auth Retrofit.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideAuthorizationEnabledOkHttpClient(baseClient, unikeyInterceptor));
  }
}
