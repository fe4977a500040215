/*
 * Dagger factory with no inputs that returns CommonNetworkModule.provideGson(), a new Gson on each
 * get() call, through a single shared factory instance.
 */
package com.nortafen.sdk.common.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CommonNetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideGson());
  }

  /**
   * The holder class defers building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideGsonFactory INSTANCE = new CommonNetworkModule_ProvideGsonFactory();
  }
}
