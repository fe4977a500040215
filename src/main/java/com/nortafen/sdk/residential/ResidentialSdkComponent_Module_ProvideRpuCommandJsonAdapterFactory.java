/*
 * Dagger factory that supplies the RpuCommand JsonAdapter by passing a provided Moshi to the
 * provider method on ResidentialSdkComponent.Module.
 */
package com.nortafen.sdk.residential;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.network.rpu.RpuCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentialSdkComponent_Module_ProvideRpuCommandJsonAdapterFactory implements Factory<JsonAdapter<RpuCommand>> {
  private final Provider<Moshi> moshiProvider;

  public ResidentialSdkComponent_Module_ProvideRpuCommandJsonAdapterFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<RpuCommand> get() {
    // A Moshi is fetched and the module method is called on each get; no adapter is kept between
    // calls.
    return provideRpuCommandJsonAdapter(moshiProvider.get());
  }

  public static ResidentialSdkComponent_Module_ProvideRpuCommandJsonAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    // Each call returns a new factory bound to the given provider.
    return new ResidentialSdkComponent_Module_ProvideRpuCommandJsonAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<RpuCommand> provideRpuCommandJsonAdapter(Moshi moshi) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.provideRpuCommandJsonAdapter(moshi));
  }
}
