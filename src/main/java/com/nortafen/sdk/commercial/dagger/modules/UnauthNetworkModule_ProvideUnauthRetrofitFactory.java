/*
 * Dagger factory for the "unauth" Retrofit: get() takes the base Retrofit and the unauth HTTP
 * client from their providers and lets the module copy the base Retrofit with that client.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UnauthNetworkModule_ProvideUnauthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public UnauthNetworkModule_ProvideUnauthRetrofitFactory(
      Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> httpClientProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The base Retrofit is fetched before the client, and each get() call asks both providers
    // again.
    return provideUnauthRetrofit(baseRetrofitProvider.get(), httpClientProvider.get());
  }

  public static UnauthNetworkModule_ProvideUnauthRetrofitFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> httpClientProvider) {
    return new UnauthNetworkModule_ProvideUnauthRetrofitFactory(baseRetrofitProvider, httpClientProvider);
  }

  public static Retrofit provideUnauthRetrofit(Retrofit baseRetrofit, OkHttpClient httpClient) {
    // A null return from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(UnauthNetworkModule.provideUnauthRetrofit(baseRetrofit, httpClient));
  }
}
