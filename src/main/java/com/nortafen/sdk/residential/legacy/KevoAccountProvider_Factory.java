/*
 * Dagger factory for KevoAccountProvider, which takes no arguments. create() returns one shared
 * factory from a lazily initialized holder class, while get() builds a new provider every time.
 */
package com.nortafen.sdk.residential.legacy;

import dagger.internal.Factory;

public final class KevoAccountProvider_Factory implements Factory<KevoAccountProvider> {
  public static KevoAccountProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KevoAccountProvider newInstance() {
    return new KevoAccountProvider();
  }

  @Override
  public KevoAccountProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final KevoAccountProvider_Factory INSTANCE = new KevoAccountProvider_Factory();
  }
}
