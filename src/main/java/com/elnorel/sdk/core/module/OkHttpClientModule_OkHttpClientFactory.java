/*
 * Supplies the OkHttpClient that OkHttpClientModule builds, either through get() on an instance
 * made by create() or through the static helper that takes the module directly.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module is asked on each call, and a null client throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.okHttpClient());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(OkHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
