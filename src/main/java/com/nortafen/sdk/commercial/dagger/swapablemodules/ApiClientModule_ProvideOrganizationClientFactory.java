/*
 * Dagger factory for AdminClient, supplied by the module's provideOrganizationClient method: get()
 * takes a Retrofit from its provider and passes it, together with the held ApiClientModule
 * instance, to that method.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideOrganizationClientFactory implements Factory<AdminClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideOrganizationClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminClient get() {
    // Each call resolves the Retrofit again; caching, if wanted, is the component's job.
    return provideOrganizationClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideOrganizationClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static creator used by the component; it only stores the two arguments.
    return new ApiClientModule_ProvideOrganizationClientFactory(module, retrofitProvider);
  }

  public static AdminClient provideOrganizationClient(ApiClientModule instance, Retrofit retrofit) {
    // A null result from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationClient(retrofit));
  }
}
