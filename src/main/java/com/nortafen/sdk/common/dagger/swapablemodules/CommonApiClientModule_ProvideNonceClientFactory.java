/*
 * Dagger factory for NonceClient: get() resolves the "base" Retrofit from its provider and passes
 * it to CommonApiClientModule.provideNonceClient, which creates the client interface. A null
 * result is rejected by checkNotNullFromProvides.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiClientModule_ProvideNonceClientFactory implements Factory<NonceClient> {
  private final Provider<Retrofit> baseRetrofitProvider;

  public CommonApiClientModule_ProvideNonceClientFactory(
      Provider<Retrofit> baseRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public NonceClient get() {
    // No caching happens in this factory, so any reuse comes from the @Reusable binding in the
    // generated component.
    return provideNonceClient(baseRetrofitProvider.get());
  }

  public static CommonApiClientModule_ProvideNonceClientFactory create(
      Provider<Retrofit> baseRetrofitProvider) {
    return new CommonApiClientModule_ProvideNonceClientFactory(baseRetrofitProvider);
  }

  public static NonceClient provideNonceClient(Retrofit baseRetrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApiClientModule.provideNonceClient(baseRetrofit));
  }
}
