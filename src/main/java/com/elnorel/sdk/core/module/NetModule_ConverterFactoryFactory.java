/*
 * Produces a Retrofit Converter.Factory by handing a Moshi instance to NetModule.converterFactory.
 * Moshi is fetched from its provider on each get(), and the static helper runs the same module
 * call with a Moshi passed in directly.
 */
package com.elnorel.sdk.core.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetModule_ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetModule module;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ConverterFactoryFactory(
      NetModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return converterFactory(module, moshiProvider.get());
  }

  public static NetModule_ConverterFactoryFactory create(NetModule module,
      Provider<Moshi> moshiProvider) {
    return new NetModule_ConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory converterFactory(NetModule instance, Moshi moshi) {
    // A null converter factory from the module throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.converterFactory(moshi));
  }
}
