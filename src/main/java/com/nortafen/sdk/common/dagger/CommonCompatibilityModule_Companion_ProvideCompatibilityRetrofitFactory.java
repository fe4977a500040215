/*
 * Dagger factory for the compatibility Retrofit instance: get() takes an OkHttpClient and a Moshi
 * from their providers and passes them to CommonCompatibilityModule's companion, with a null
 * result rejected.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched on each call and nothing is cached, so two calls ask the
    // companion twice for a Retrofit object.
    return provideCompatibilityRetrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the companion into a NullPointerException at this
   * point.
   */
  public static Retrofit provideCompatibilityRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideCompatibilityRetrofit(okHttpClient, moshi));
  }
}
