/*
 * Stateless Dagger factory for CryptoDelegate. getInstance shares one factory, but get(),
 * provide() and provideCryptoDelegate() each build a new delegate.
 */
package com.nortafen.sdk.support.protocol.delegate;

import dagger.internal.Factory;

public final class CryptoDelegateFactory implements Factory<CryptoDelegate> {

  @Override
  public CryptoDelegate get() {
    return provide();
  }

  public static CryptoDelegateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public CryptoDelegate provide() {
    return provideCryptoDelegate();
  }

  public static CryptoDelegate provideCryptoDelegate() {
    return new CryptoDelegate();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final CryptoDelegateFactory INSTANCE = new CryptoDelegateFactory();
  }
}
