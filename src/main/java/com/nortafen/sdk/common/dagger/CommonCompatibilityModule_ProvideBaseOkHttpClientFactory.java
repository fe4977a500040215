/*
 * Dagger factory that builds an OkHttpClient through
 * CommonCompatibilityModule.provideBaseOkHttpClient, feeding it the interceptor taken from the
 * injected provider. Each get() call asks the provider again and then routes through the static
 * method, which rejects a null result.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonCompatibilityModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CommonCompatibilityModule_ProvideBaseOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched at call time, not at construction, so the provider's own scoping
    // decides whether it is shared between clients.
    return provideBaseOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static CommonCompatibilityModule_ProvideBaseOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CommonCompatibilityModule_ProvideBaseOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideBaseOkHttpClient(httpLoggingInterceptor));
  }
}
