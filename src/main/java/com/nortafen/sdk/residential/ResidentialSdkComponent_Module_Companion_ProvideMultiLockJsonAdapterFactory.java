/*
 * Dagger factory that supplies the MultiLock JsonAdapter by passing a provided Moshi to the
 * provider method on ResidentialSdkComponent.Module.Companion.
 */
package com.nortafen.sdk.residential;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.key.network.MultiLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentialSdkComponent_Module_Companion_ProvideMultiLockJsonAdapterFactory implements Factory<JsonAdapter<MultiLock>> {
  private final Provider<Moshi> moshiProvider;

  public ResidentialSdkComponent_Module_Companion_ProvideMultiLockJsonAdapterFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<MultiLock> get() {
    // Asks the Moshi provider and the module method again on each get; nothing here caches the
    // adapter.
    return provideMultiLockJsonAdapter(moshiProvider.get());
  }

  public static ResidentialSdkComponent_Module_Companion_ProvideMultiLockJsonAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    // Each call returns a new factory bound to the given provider.
    return new ResidentialSdkComponent_Module_Companion_ProvideMultiLockJsonAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<MultiLock> provideMultiLockJsonAdapter(Moshi moshi) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null adapter.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.Companion.provideMultiLockJsonAdapter(moshi));
  }
}
