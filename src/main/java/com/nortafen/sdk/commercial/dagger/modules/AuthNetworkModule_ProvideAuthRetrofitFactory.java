/*
 * Builds the auth-qualified Retrofit on each get() by reading both providers and delegating to
 * AuthNetworkModule.provideAuthRetrofit; the two providers are the only state it keeps.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthNetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the base Retrofit whose configuration is copied; that instance is not modified.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthNetworkModule_ProvideAuthRetrofitFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, so any reuse of instances comes from the providers
    // passed in, not from this class.
    return provideAuthRetrofit(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AuthNetworkModule_ProvideAuthRetrofitFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthNetworkModule_ProvideAuthRetrofitFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthRetrofit(Retrofit baseRetrofit, OkHttpClient client) {
    // A null result is rejected with an exception instead of reaching Retrofit users.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideAuthRetrofit(baseRetrofit, client));
  }
}
