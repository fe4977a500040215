/*
 * Dagger factory for ServerInfoClient: each get() resolves the Retrofit instance from its provider
 * and calls CommonApiClientModule.provideServerInfoClient, which builds the interface through
 * Retrofit.create. A null return is rejected by checkNotNullFromProvides.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiClientModule_ProvideServerInfoClientFactory implements Factory<ServerInfoClient> {
  private final Provider<Retrofit> baseRetrofitProvider;

  public CommonApiClientModule_ProvideServerInfoClientFactory(
      Provider<Retrofit> baseRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public ServerInfoClient get() {
    // Every call resolves Retrofit again and builds a new proxy unless the component wraps this
    // factory.
    return provideServerInfoClient(baseRetrofitProvider.get());
  }

  public static CommonApiClientModule_ProvideServerInfoClientFactory create(
      Provider<Retrofit> baseRetrofitProvider) {
    return new CommonApiClientModule_ProvideServerInfoClientFactory(baseRetrofitProvider);
  }

  public static ServerInfoClient provideServerInfoClient(Retrofit baseRetrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApiClientModule.provideServerInfoClient(baseRetrofit));
  }
}
