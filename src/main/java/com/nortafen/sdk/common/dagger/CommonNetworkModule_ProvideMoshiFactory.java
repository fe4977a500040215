/*
 * Dagger factory with no inputs for the Moshi built in CommonNetworkModule, returned through one
 * shared factory instance.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    // Each call goes to the module method; any reuse comes from @Reusable caching outside this
    // class.
    return provideMoshi();
  }

  public static CommonNetworkModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideMoshiFactory INSTANCE = new CommonNetworkModule_ProvideMoshiFactory();
  }
}
