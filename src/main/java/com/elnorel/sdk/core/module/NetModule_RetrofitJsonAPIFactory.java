/*
 * Builds the Retrofit instance used for JSON:API calls by passing an OkHttpClient and a
 * Converter.Factory to NetModule.retrofitJsonAPI. The converter provider given here decides how
 * response bodies are parsed, so binding the wrong Converter.Factory would change deserialisation
 * for every service made from this Retrofit.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetModule_RetrofitJsonAPIFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetModule_RetrofitJsonAPIFactory(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call, client first, before the module builds the
    // Retrofit.
    return retrofitJsonAPI(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetModule_RetrofitJsonAPIFactory create(NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetModule_RetrofitJsonAPIFactory(module, httpClientProvider, converterFactoryProvider);
  }

  public static Retrofit retrofitJsonAPI(NetModule instance, OkHttpClient httpClient,
      Converter.Factory converterFactory) {
    // If the module returns null, this throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.retrofitJsonAPI(httpClient, converterFactory));
  }
}
