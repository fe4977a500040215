/*
 * Supplies the ResourceAdapterFactory that MoshiModule creates for JSON:API resources. Callers use
 * either get() on an instance built by create() or the static helper that takes the module
 * directly.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class MoshiModule_JsonApiAdapterFactoryFactory implements Factory<ResourceAdapterFactory> {
  private final MoshiModule module;

  public MoshiModule_JsonApiAdapterFactoryFactory(MoshiModule module) {
    this.module = module;
  }

  @Override
  public ResourceAdapterFactory get() {
    // A new request to the module is made on each get(), and a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.jsonApiAdapterFactory());
  }

  public static MoshiModule_JsonApiAdapterFactoryFactory create(MoshiModule module) {
    return new MoshiModule_JsonApiAdapterFactoryFactory(module);
  }

  public static ResourceAdapterFactory jsonApiAdapterFactory(MoshiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.jsonApiAdapterFactory());
  }
}
