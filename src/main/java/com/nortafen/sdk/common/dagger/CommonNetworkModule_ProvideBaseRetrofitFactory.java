/*
 * Dagger factory for the BASE-named Retrofit from CommonNetworkModule, combining a Moshi and a
 * base URL string taken from two providers on each get() call.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonNetworkModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Provides the base URL; in the module this string carries the BASE_URL_QUALIFIER name, which
   * this factory does not check itself.
   */
  private final Provider<String> baseUrlProvider;

  public CommonNetworkModule_ProvideBaseRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(moshiProvider.get(), baseUrlProvider.get());
  }

  public static CommonNetworkModule_ProvideBaseRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    return new CommonNetworkModule_ProvideBaseRetrofitFactory(moshiProvider, baseUrlProvider);
  }

  public static Retrofit provideBaseRetrofit(Moshi moshi, String baseUrl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideBaseRetrofit(moshi, baseUrl));
  }
}
