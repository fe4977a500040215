/*
 * Builds the Moshi instance by first taking a ResourceAdapterFactory from its provider and then
 * handing it to MoshiModule.moshi. The JSON:API adapter factory therefore has to be available
 * before a Moshi can be made, and each get() repeats both steps.
 */
package com.elnorel.sdk.core.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class MoshiModule_MoshiFactory implements Factory<Moshi> {
  private final MoshiModule module;

  private final Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider;

  public MoshiModule_MoshiFactory(
      MoshiModule module,
      Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider) {
    this.module = module;
    this.jsonApiAdapterFactoryProvider = jsonApiAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    // The adapter factory provider is resolved here, on every call, before the module builds Moshi
    // from it.
    return moshi(module, jsonApiAdapterFactoryProvider.get());
  }

  public static MoshiModule_MoshiFactory create(MoshiModule module,
      Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider) {
    return new MoshiModule_MoshiFactory(module, jsonApiAdapterFactoryProvider);
  }

  public static Moshi moshi(MoshiModule instance, ResourceAdapterFactory jsonApiAdapterFactory) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.moshi(jsonApiAdapterFactory));
  }
}
