/*
 * Produces a Retrofit Converter.Factory from a Moshi instance through
 * NetModule.converterFactoryDefault. The Moshi comes from a provider resolved on every get(), and
 * the static helper takes an already resolved Moshi so the same module call can run without
 * providers.
 */
package com.elnorel.sdk.core.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetModule_ConverterFactoryDefaultFactory implements Factory<Converter.Factory> {
  private final NetModule module;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ConverterFactoryDefaultFactory(
      NetModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return converterFactoryDefault(module, moshiProvider.get());
  }

  public static NetModule_ConverterFactoryDefaultFactory create(NetModule module,
      Provider<Moshi> moshiProvider) {
    return new NetModule_ConverterFactoryDefaultFactory(module, moshiProvider);
  }

  public static Converter.Factory converterFactoryDefault(NetModule instance, Moshi moshi) {
    // A null converter factory from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.converterFactoryDefault(moshi));
  }
}
