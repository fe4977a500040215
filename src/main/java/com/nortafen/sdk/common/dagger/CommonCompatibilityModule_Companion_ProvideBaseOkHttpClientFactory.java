/*
 * Dagger factory for the base OkHttpClient. Each get() takes an HttpLoggingInterceptor from its
 * provider and passes it to the companion object of CommonCompatibilityModule, rejecting a null
 * result.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested at call time, not when the factory is created, and the client
    // is not cached here.
    return provideBaseOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  /**
   * Static route for callers that already have an interceptor.
   */
  public static OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideBaseOkHttpClient(httpLoggingInterceptor));
  }
}
