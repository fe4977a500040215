/*
 * Dagger factory producing a Retrofit through
 * CommonCompatibilityModule.provideCompatibilityRetrofit. On each call, get() reads both
 * providers, the client first and then Moshi, and passes them to the static method, where a null
 * result from the module raises a NullPointerException.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the HTTP client handed to the module method.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the Moshi instance passed alongside the client.
   */
  private final Provider<Moshi> moshiProvider;

  public CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideCompatibilityRetrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideCompatibilityRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideCompatibilityRetrofit(okHttpClient, moshi));
  }
}
