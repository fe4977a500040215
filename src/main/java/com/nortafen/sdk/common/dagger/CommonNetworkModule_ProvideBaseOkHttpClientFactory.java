/*
 * Dagger factory for the BASE-named OkHttpClient from CommonNetworkModule, which sets 30-second
 * timeouts and adds the interceptor received here. get() fetches the interceptor from its provider
 * on each call.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonNetworkModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the logging interceptor that is added to the client.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CommonNetworkModule_ProvideBaseOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static CommonNetworkModule_ProvideBaseOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CommonNetworkModule_ProvideBaseOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Static entry point usable without a factory instance; a null return from the module method
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideBaseOkHttpClient(httpLoggingInterceptor));
  }
}
