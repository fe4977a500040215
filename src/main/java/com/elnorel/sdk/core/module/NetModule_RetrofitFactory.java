/*
 * Builds a Retrofit instance from an OkHttpClient and a Converter.Factory through
 * NetModule.retrofit. Both inputs come from providers that are resolved on each get(), so which
 * client and converter are used depends on what those providers are bound to.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetModule_RetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved before the converter provider, and only then is the module
    // asked to build Retrofit.
    return retrofit(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetModule_RetrofitFactory create(NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetModule_RetrofitFactory(module, httpClientProvider, converterFactoryProvider);
  }

  public static Retrofit retrofit(NetModule instance, OkHttpClient httpClient,
      Converter.Factory converterFactory) {
    // A null Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(httpClient, converterFactory));
  }
}
